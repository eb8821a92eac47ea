/*
 * Lets the user pick an avatar by taking a photo or opening an image document, then sends that
 * image to a crop activity and passes the cropped file to uploadAvatar. Control moves through
 * three startActivityForResult calls, and the host activity must forward each result to
 * onActivityResult, which decides the next step by request code. The file paths and Uris of the
 * camera and crop outputs are stored in fields before each launch and read back when the result
 * arrives. The activity is held weakly, so a launch made after the activity is gone does nothing.
 */
package com.evvalor.module.user.module

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.evvalor.base.adapter.BaseViewHolder
import com.evvalor.base.ktx.toast
import com.evvalor.base.ui.dialog.TDialog
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.evvalor.module.user.R
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

class AvatarModule(activity: Activity) {

    /**
     * These are the request codes for the document picker, the camera and the crop step;
     * onActivityResult matches on them to pick the next step.
     */
    companion object {
        const val ALBUM_REQUEST_CODE = 1111
        const val CAPTURE_PHOTO_REQUEST_CODE = 1112
        const val CROP_REQUEST_CODE = 1113
    }

    /**
     * Every use goes through get(), so once the activity is collected, dialog display, launches
     * and broadcasts are silently skipped.
     */
    private val refActivity = WeakReference(activity)
    private lateinit var avatarDialog: TDialog

    //原始图片路径信息
    private var imgPathOri = ""
    /**
     * takePhoto sets this before the camera starts, and the camera result reuses it as the crop
     * input.
     */
    private var imgUriOri: Uri? = null

    //裁剪图片路径信息
    private var imgPathCrop = ""
    /**
     * This is the crop output target; its grants are revoked after the crop result.
     */
    private var imgUriCrop: Uri? = null

    fun showSelectAvatarDialog() {
        refActivity.get()?.let {
            // The dialog is built on the first call only, and later calls show the same instance.
            if (!::avatarDialog.isInitialized) {
                avatarDialog = TDialog.Builder(it)
                    .setLayoutRes(R.layout.dialog_select_change_photo_type)
                    .setScreenWidthAspect(1f)
                    .setGravity(Gravity.BOTTOM)
                    .setDimAmount(0.6f)
                    .setCancelableOutside(true)
                    .addOnClickListener(R.id.take_photo, R.id.choose_album)
                    .setOnViewClickListener(object : TDialog.OnViewClickListener {
                        override fun onViewClick(
                            baseViewHolder: BaseViewHolder,
                            view: View,
                            dialog: TDialog
                        ) {
                            when (view.id) {
                                R.id.take_photo -> checkPermissionAndCamera()
                                R.id.choose_album -> getPicFromAlbum()
                            }
                            // The dialog closes after either registered button is clicked, even if
                            // the camera launch is skipped later.
                            dialog.dismiss()
                        }
                    })
                    .create()
            }
            avatarDialog.show()
        }
    }

    //检查权限并拍照
    private fun checkPermissionAndCamera() {
        // The check uses the application context; when permission is missing, the launch waits for
        // onGranted, and a denial ends the flow with no message.
        val hasCameraPermission =
            ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.CAMERA)
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
            //有权限，调起相机拍照。
            takePhoto()
        } else {
            //没有权限，申请权限。
            PermissionUtils.permission(Manifest.permission.CAMERA)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        takePhoto()
                    }

                    override fun onDenied() {

                    }
                })
                .request()
        }
    }

    private fun takePhoto() {
        // If no installed activity can handle the capture intent, a toast is shown and nothing is
        // launched.
        if (!IntentUtils.isIntentAvailable(Intent(MediaStore.ACTION_IMAGE_CAPTURE))) {
            Utils.getApp().toast("当前相机不可用")
            return
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var imageFile: File? = null
        // If file creation throws, imageFile stays null, so the camera is not started and only a
        // stack trace is printed.
        try {
            imageFile = createOriImageFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (imageFile != null) {
            imgUriOri = fileUri(imageFile)
            // The write grant lets the camera app store the photo at the provider Uri given in
            // EXTRA_OUTPUT.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUriOri)
            refActivity.get()?.startActivityForResult(intent, CAPTURE_PHOTO_REQUEST_CODE)
        }
    }

    /**
     * @desc ： 从相册获取图片
     */
    private fun getPicFromAlbum() {
        val intent = Intent()
        // The picked document's Uri comes back in data.data, and onActivityResult passes it
        // straight to cropPhoto.
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        intent.type = "image/*"
        refActivity.get()?.startActivityForResult(intent, ALBUM_REQUEST_CODE)
    }

    /**
     * @desc ：创建原始图片的文件
     */
    private fun createOriImageFile(): File {
        // The name has only second precision, but createTempFile adds its own unique characters,
        // so two calls in the same second still produce separate files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "HomePic_$timeStamp"
        val storageDir =
            "${Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath}/OriPicture"
        val fileDir = File(storageDir)
        if (!fileDir.exists()) fileDir.mkdirs()
        val imageFile = File.createTempFile(imageFileName, ".jpg", fileDir)
        // The path is kept for the media scan after the camera returns.
        imgPathOri = imageFile.absolutePath
        return imageFile
    }


    /**
     * The Uri another app writes the file through: the file itself below Android 7, the app's
     * file provider from then on.
     */
    private fun fileUri(file: File): Uri =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Uri.fromFile(file)
        } else {
            // The authority is the package name plus ".provider", and getUriForFile throws
            // IllegalArgumentException unless a FileProvider with that authority covers the file's
            // directory.
            FileProvider.getUriForFile(Utils.getApp(), Utils.getApp().packageName + ".provider", file)
        }

    /**
     * 裁剪图片
     *
     * @param uri 裁剪图片的uri
     */
    private fun cropPhoto(uri: Uri?) {
        // The input uri is either the stored camera Uri or a picked document Uri, and it becomes
        // the intent data that the read grant covers.
        val intent = Intent("com.android.camera.action.CROP")
        var photoFile: File? = null
        try {
            photoFile = createCropImageFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (photoFile != null) {
            imgUriCrop = fileUri(photoFile)
            intent.setDataAndType(uri, "image/*")
            intent.putExtra("crop", true)
            // Other devices ask for a 1:1 ratio.
            if (RomUtils.isHuawei()) { //华为设备使用单独的裁剪比例参数
                intent.putExtra("aspectX", 9998)
                intent.putExtra("aspectY", 9999)
            } else {
                intent.putExtra("aspectX", 1)
                intent.putExtra("aspectY", 1)
            }
            // The extras ask for 150 by 150 output, and with return-data off the crop app writes
            // to EXTRA_OUTPUT instead of putting a bitmap in the result.
            intent.putExtra("outputX", 150)
            intent.putExtra("outputY", 150)
            intent.putExtra("return-data", false)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUriCrop)
            // The grants cover the data and the clip, so the output Uri rides in the clip for the
            // crop app to write it.
            intent.clipData = ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, imgUriCrop)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            refActivity.get()?.startActivityForResult(intent, CROP_REQUEST_CODE)
        }
    }

    /**
     * 添加图片到图库
     *
     * @param imgPath 需要添加到图库的图片的路径
     */
    private fun addPicToGallery(imgPath: String?) {
        if (imgPath == null) {
            return
        }
        // The broadcast asks the media scanner to index the file so it appears in the gallery.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val file = File(imgPath)
        val contentUri = Uri.fromFile(file)
        intent.data = contentUri
        refActivity.get()?.sendBroadcast(intent)
    }

    /**
     * @desc ：创建裁剪部分图片的文件
     */
    private fun createCropImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "HomePic_$timeStamp"
        val storageDir =
            "${refActivity.get()?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}/CropPicture"
        val fileDir = File(storageDir)
        if (!fileDir.exists()) fileDir.mkdirs()
        val imageFile = File.createTempFile(imageFileName, ".jpg", fileDir)
        // The path is kept so the crop result can find the written file.
        imgPathCrop = imageFile.absolutePath
        return imageFile
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The picked image is cropped only when a result intent came back.
            ALBUM_REQUEST_CODE -> if (data != null) {
                cropPhoto(data.data)
            }

            // The camera wrote to EXTRA_OUTPUT, so the stored path and Uri are used here instead
            // of the result intent.
            CAPTURE_PHOTO_REQUEST_CODE -> {
                addPicToGallery(imgPathOri)
                cropPhoto(imgUriOri)
            }

            // The cropped file is scanned into the gallery and handed to uploadAvatar, and then
            // the grants on its Uri are withdrawn.
            CROP_REQUEST_CODE -> {
                addPicToGallery(imgPathCrop)
                val cropImgFile = File(imgPathCrop)
                uploadAvatar(cropImgFile)
                // Revoking after the handoff means the crop app keeps access only until its output
                // has been used.
                refActivity.get()?.revokeUriPermission(
                    imgUriCrop, Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
        }
    }

    private fun uploadAvatar(file: File) {

    }

}
