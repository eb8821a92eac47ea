package com.evvalor.host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: boots the app from its launcher under Robolectric with the replacement server, then
 * runs the steps file named by -Dsteps (one step a line, '#' comments), printing the screen after
 * each. Not a test (Surefire's default includes leave it out): mvn -q test -Dtest=StartApp -Dsteps=FILE
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val host = AppHost().boot()
        println("== start\n${host.screen()}")
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() }.orEmpty()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("== $line")
            try {
                host.step(line)
            } catch (e: IllegalStateException) {
                println("step failed: ${e.message}")
            }
            print(host.screen())
        }
        host.stop()
    }
}
