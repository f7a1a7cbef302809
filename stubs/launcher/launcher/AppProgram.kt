package launcher

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app as a program: MainActivity under Robolectric, with the backend stand-in started when
 * nothing listens at the app's base URL. Writes target/screens/start.png; with -Dcdcn.interactive=true
 * it then reads commands on stdin:
 *   texts | click TEXT | scroll TEXT | type LABEL=VALUE | wait MS | shot FILE | restart | quit
 */
@RunWith(RobolectricTestRunner::class)
class AppProgram {
    @Test fun run() {
        val backend = AppDriver.backendIfNone()
        val app = AppDriver()
        try {
            app.advance(3000)
            println("screenshot: " + app.shot("target/screens/start.png"))
            if (System.getProperty("cdcn.interactive") == "true") commands(app)
        } finally {
            app.close()
            backend?.close()
        }
    }

    private fun commands(app: AppDriver) {
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> "); System.out.flush()
            val line = input.readLine()?.trim() ?: return
            val arg = line.substringAfter(' ', "")
            runCatching {
                when (line.substringBefore(' ')) {
                    "texts" -> println(app.texts())
                    "click" -> app.click(arg)
                    "scroll" -> app.scroll(arg)
                    "type" -> app.type(arg.substringBefore('='), arg.substringAfter('='))
                    "wait" -> app.advance(arg.toLong())
                    "shot" -> println(app.shot(arg.ifEmpty { "target/screens/shot.png" }))
                    "restart" -> app.restart()
                    "quit" -> return
                    "" -> {}
                    else -> println("commands: texts | click TEXT | scroll TEXT | type LABEL=VALUE | wait MS | shot FILE | restart | quit")
                }
            }.onFailure { println("error: ${it.message}") }
        }
    }
}
