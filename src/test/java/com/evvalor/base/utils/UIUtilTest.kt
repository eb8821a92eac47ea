package com.evvalor.base.utils

import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "hdpi")
class UIUtilTest {
    @Test
    fun sizesFollowTheDensityDrawablesWithoutSizeAndSquarePhotosScale() {
        // density 1.5: 10 dp is 15 px
        assertEquals(15, UIUtil.dip2px(RuntimeEnvironment.getApplication(), 10f))
        // a colour has no intrinsic size: nothing to zoom
        assertNull(UIUtil.zoomDrawable(ColorDrawable(0), 20, 20))
        // a square photo is subsampled to the target width
        val photo = File.createTempFile("photo", ".png")
        ImageIO.write(BufferedImage(2000, 2000, BufferedImage.TYPE_INT_RGB), "png", photo)
        assertEquals(500, UIUtil.getImage(photo.path, 500).width)
    }
}
