/*
 * Screen and unit helpers plus bitmap and byte utilities. The dp, sp and px converters round by
 * adding 0.5 and then truncating. zoomDrawable scales by first drawing the drawable into a bitmap.
 * readFromFile checks the requested range against the file length before reading. getImage loads a
 * file with a sample size worked out from its bounds, then passes the result through
 * compressImage, which re-encodes it as JPEG at falling quality until it fits the size limit. Most
 * methods return null or 0 instead of throwing.
 */
package com.evvalor.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * UI相关工具类
 * 1. 屏幕数据获取
 */
public class UIUtil {
    /**
     * Cached from the first context passed to dip2px and never refreshed.
     */
    private static float DENSITY;

    /**
     * Returns 0 when the window service is missing, because a fresh DisplayMetrics has zero
     * fields.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        if (null != wm){
            wm.getDefaultDisplay().getMetrics(metric);
        }
        return metric.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        if (null != wm){
            wm.getDefaultDisplay().getMetrics(metric);
        }
        return metric.heightPixels;
    }

    /**
     * Returns 0 for a null context or a dp value of zero or less, so negative values cannot be
     * converted here. Otherwise it rounds to nearest: density 2.75 and 10dp give (int)(27.5 + 0.5)
     * = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        if (context == null || dpValue <= 0) {
            return 0;
        }
        if (UIUtil.DENSITY == 0) {
            UIUtil.DENSITY = context.getResources().getDisplayMetrics().density;
        }
        return (int) (dpValue * UIUtil.DENSITY + 0.5f);
    }

    /**
     * Reads the density of the given context on every call instead of the cached DENSITY. This
     * also accepts negative values.
     */
    public static int dipToPx(Context aContext, final int aDip) {
        return (int) (aDip * aContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dipToPx(Context aContext, final float aDip) {
        return (int) (aDip * aContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dipToPxFloat(Context aContext, final int aDip) {
        return (aDip * aContext.getResources().getDisplayMetrics().density);
    }

    /**
     * The inverse of dipToPx. For example, 28px at density 2.75 gives (int)(10.18 + 0.5) = 10.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Convert Pixel to Scale Independent Pixels
     */
    public static int px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale, so the result changes with the font size
        // setting as well as with screen density.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Convert Scale Independent Pixels to Pixel
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Opaque drawables get RGB_565, which has no alpha channel, and all others get ARGB_8888. A
     * drawable with no intrinsic size reports -1, which makes createBitmap throw; that exception
     * is caught and null is returned.
     */
    static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap.Config config = (drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565);
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, config);
        } catch (Exception e) {
            return bitmap;
        }
        Canvas canvas = new Canvas(bitmap);
        // This changes the bounds of the caller's drawable, so the drawing fills the whole bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept. For example, a 100x50
     * intrinsic size with w=200 and h=200 gives factors 2 and 4, and a 200x200 result.
     */
    public static Drawable zoomDrawable(Drawable drawable, int w, int h) {
        if (drawable == null || w <= 0 || h <= 0) {
            return null;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap oldBitMap = drawableToBitmap(drawable);
        if (oldBitMap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidth, scaleHeight);
        // Scales the whole source bitmap with filtering on, which smooths the result.
        Bitmap newBitMap = Bitmap.createBitmap(oldBitMap, 0, 0, width, height,
                matrix, true);
        return new BitmapDrawable(newBitMap);
    }

    /**
     * PNG is lossless, so the quality value of 100 has no effect. Recycling happens only after the
     * bytes are written. Any exception, including one from a null bitmap, is swallowed and gives
     * null.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        byte[] result = null;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
            if (needRecycle) {
                bmp.recycle();
            }
            result = output.toByteArray();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Reads one byte at a time until end of stream and leaves the stream open, so the caller must
     * close it. A read error gives null.
     */
    public static byte[] inputStreamToByte(InputStream is) {
        if (is == null)
            return null;
        try {
            ByteArrayOutputStream bytestr = new ByteArrayOutputStream();
            int ch;
            while ((ch = is.read()) != -1) {
                bytestr.write(ch);
            }
            return bytestr.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A len of -1 means the whole file length. Because of that, it only works with offset 0: a
     * 100-byte file with offset 10 and len -1 becomes len 100, and 10 + 100 > 100 returns null.
     */
    public static byte[] readFromFile(String fileName, int offset, int len) {
        byte[] bytes = null;
        if (fileName == null) {
            return bytes;
        }
        File file = new File(fileName);
        if (!file.exists() || !file.canRead()) {
            return bytes;
        }
        if (len == -1) {
            len = (int) file.length();
        }
        if ((offset < 0) || (len <= 0)) {
            return bytes;
        }
        // Rejects a range that ends past the file. For example, offset 90 and len 20 on a 100-byte
        // file fails, because 110 > 100.
        if ((offset + len) > (int) file.length()) {
            return bytes;
        }
        try (RandomAccessFile random = new RandomAccessFile(fileName, "r")) {
            bytes = new byte[len];
            random.seek(offset);
            random.readFully(bytes);
        } catch (Exception e) {
            bytes = null;
        }
        return bytes;
    }

    /**
     * Null or empty input gives white. Any other text goes straight to Color.parseColor, which
     * throws on a format it cannot read.
     */
    public static int parseColor(String color) {
        if(TextUtils.isEmpty(color)) {
            return Color.parseColor("#ffffff");
        }
        return Color.parseColor(color);
    }

    public static Bitmap getImage(String srcPath, int width) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 代开图片读取时的参数设置
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight and decodes no
        // pixels. That is why the flag is cleared before the real decode.
        BitmapFactory.decodeFile(srcPath, newOpts);
        // 设置开始读取图片，重新赋值
        newOpts.inJustDecodeBounds = false;
        int widthSize = newOpts.outWidth;
        int heightSize = newOpts.outHeight;
        // 读取图片的分辨率
        try {
            float widthHeight = (float) heightSize / widthSize;
            float height = width * widthHeight;
            int sampleSize = 1;
            // Landscape images scale by width, and portrait ones by the height that matches the
            // target width; square images scale by width. For example, 4000x3000 with width 1000
            // gives sampleSize 4.
            if (widthSize >= heightSize && widthSize > width) {
                sampleSize = (int) (newOpts.outWidth / (float) width);
            } else if (widthSize < heightSize && heightSize > height) { // 如果宽度小，按高度进行压缩
                // Portrait case: 3000x4000 with width 1000 gives a target height of 1333.3, so
                // sampleSize is (int)(4000 / 1333.3) = 3.
                sampleSize = (int) (newOpts.outHeight / height);
            }
            if (sampleSize <= 0) {
                sampleSize = 1;
            }
            // The decoder rounds inSampleSize down to a power of two, so a computed 3 decodes as
            // 2. An undecodable file gives a null bitmap, and compressImage passes that through.
            newOpts.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
            bitmap = compressImage(bitmap);
            return bitmap;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * The size limit applies to the encoded JPEG bytes, not to the bitmap's memory. The returned
     * bitmap keeps the same pixel size, loses any alpha, and picks up JPEG artifacts.
     */
    public static Bitmap compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // 逐步降低质量，直到不超过 100KB
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    /**
     * @return 判断是否为mdpi屏幕
     */
    public static boolean isMDPI() {
        // Reads the system resources rather than an app context. Any density at or below medium,
        // including low, counts as true.
        return Resources.getSystem().getDisplayMetrics().densityDpi <= DisplayMetrics.DENSITY_MEDIUM;
    }

    /**
     * @return 获取窗口宽度
     */
    @SuppressWarnings("deprecation")
    public static int getWindowWidth(Context context) {
        // Casts the service without a null check and uses the deprecated Display.getWidth.
        // getScreenWidth instead returns 0 when the service is missing.
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();
    }

    /**
     * @return 获取窗口高度
     */
    @SuppressWarnings("deprecation")
    public static int getWindowHeight(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getHeight();
    }
}
