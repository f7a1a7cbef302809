package launcher

import backend.BackendServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app as a program: MainActivity under Robolectric, with the backend stand-in started when
 * nothing listens at the app's base URL. Writes target/screens/start.png; with -Dcdcn.interactive=true
 * it then reads commands on stdin:
 *   texts | click TEXT | nth N TEXT | scroll TEXT | type LABEL=VALUE | pick FILE | unavailable [TABLE] | wait MS
 *   | shot FILE | restart | quit
 */
@RunWith(RobolectricTestRunner::class)
class AppProgram {
    @Test fun run() {
        val backend = AppDriver.backendIfNone()
        val app = AppDriver()
        try {
            app.advance(3000)
            println("screenshot: " + app.shot("target/screens/start.png"))
            if (System.getProperty("cdcn.interactive") == "true") commands(app, backend)
        } finally {
            app.close()
            backend?.close()
        }
    }

    private fun commands(app: AppDriver, backend: BackendServer?) {
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> "); System.out.flush()
            val line = input.readLine()?.trim() ?: return
            val arg = line.substringAfter(' ', "")
            runCatching {
                when (line.substringBefore(' ')) {
                    "texts" -> println(app.texts())
                    "click" -> app.click(arg)
                    "nth" -> app.click(arg.substringAfter(' '), arg.substringBefore(' ').toInt())
                    "scroll" -> app.scroll(arg)
                    "type" -> app.type(arg.substringBefore('='), arg.substringAfter('='))
                    "pick" -> app.pick(File(arg))
                    "unavailable" -> with(checkNotNull(backend) { "the backend runs in another process" }.unavailable) {
                        if (arg.isEmpty()) clear() else add(arg)
                    }
                    "wait" -> app.advance(arg.toLong())
                    "shot" -> println(app.shot(arg.ifEmpty { "target/screens/shot.png" }))
                    "restart" -> app.restart()
                    "quit" -> return
                    "" -> {}
                    else -> println("commands: texts | click TEXT | nth N TEXT | scroll TEXT | type LABEL=VALUE | pick FILE | " +
                        "unavailable [TABLE] | wait MS | shot FILE | restart | quit")
                }
            }.onFailure { println("error: ${it.message}") }
        }
    }
}
