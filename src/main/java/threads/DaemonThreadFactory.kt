package threads

import java.util.concurrent.ThreadFactory

/**
 * 以固定名称创建线程，并按 [daemon] 设置是否为守护线程。
 */
class DaemonThreadFactory(
    val name: String,
    val daemon: Boolean
) : ThreadFactory {
    /**
     * Every thread gets the same name, [name], with no counter appended.
     */
    override fun newThread(r: Runnable): Thread {
        return Thread(r, name).apply {
            isDaemon = daemon
        }
    }
}
