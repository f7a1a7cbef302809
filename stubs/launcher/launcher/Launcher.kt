package launcher

import org.junit.runner.JUnitCore
import org.junit.runner.Request
import kotlin.system.exitProcess

/**
 * main() of the program. Robolectric sets up its Android sandbox (class loader, android-all, main
 * Looper, Application) only through its JUnit runner, so main() hands AppProgram.run to JUnitCore.
 */
object Launcher {
    @JvmStatic fun main(args: Array<String>) {
        val result = JUnitCore().run(Request.method(AppProgram::class.java, "run"))
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
