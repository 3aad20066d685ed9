/*
 * Models one image slot in an image picker: an add-button placeholder, a remote image, or a
 * locally picked LocalMedia. Callers move an item through upload states with startUpload, then
 * uploaded, uploadError or cancelUploadIfPossible; each of the last three clears the stored
 * Disposable. path and localPath pick the best file path from the media, and imageRemoteUri yields
 * the server-side key. Equality and hashing cover loadingStatus, so the result changes as an
 * upload progresses.
 */
package com.valvivex.florist.data.model

import android.os.Build
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.disposables.Disposable

/**
 * The no-argument constructor leaves every field null or false with status None.
 */
class ImageSelectorInfo() {
    var imageRemoteUrl: String? = null
    var imageRemoteId: String? = null
    var imageLocalUri: LocalMedia? = null
    var loadingStatus: LoadingStatus = LoadingStatus.None
    var isAdd: Boolean = false
    var deletable: Boolean = false
    var disposable: Disposable? = null

    constructor(isAdd: Boolean) : this() {
        this.isAdd = isAdd
        this.deletable = false
    }

    constructor(imageRemoteUrl: String, deletable: Boolean) : this() {
        this.imageRemoteUrl = imageRemoteUrl
        this.deletable = deletable
    }

    constructor(imageLocalUri: LocalMedia?, deletable: Boolean) : this() {
        this.imageLocalUri = imageLocalUri
        this.isAdd = false
        this.deletable = deletable
    }

    fun startUpload() {
        this.loadingStatus = LoadingStatus.Uploading
    }

    /**
     * Stores the given value as imageRemoteId, which then takes priority in imageRemoteUri.
     */
    fun uploaded(url: String) {
        disposable = null
        this.loadingStatus = LoadingStatus.Uploaded
        this.imageRemoteId = url
    }

    fun uploadError(it: Throwable?) {
        disposable = null
        loadingStatus = LoadingStatus.Error
    }

    /**
     * Resets to None so the item can be uploaded again.
     */
    fun cancelUploadIfPossible() {
        disposable = null
        loadingStatus = LoadingStatus.None
    }

    /**
     * Checks compressed first, then cropped, then the raw path; on API 29 and above it uses
     * androidQToPath. Without local media it falls back to imageRemoteUrl.
     */
    val path: String?
        get() {
            if (imageLocalUri != null) {
                return if (imageLocalUri!!.isCompressed) {
                    imageLocalUri!!.compressPath
                } else if (imageLocalUri!!.isCut) {
                    imageLocalUri!!.cutPath
                } else {
                    if (Build.VERSION.SDK_INT < 29) {
                        imageLocalUri!!.path
                    } else {
                        imageLocalUri!!.androidQToPath
                    }
                }
            } else {
                return imageRemoteUrl
            }
        }

    /**
     * Same choice as path, but null for remote-only items.
     */
    val localPath: String?
        get() {
            if (imageLocalUri != null) {
                return if (imageLocalUri!!.isCompressed) {
                    imageLocalUri!!.compressPath
                } else if (imageLocalUri!!.isCut) {
                    imageLocalUri!!.cutPath
                } else {
                    if (Build.VERSION.SDK_INT < 29) {
                        imageLocalUri!!.path
                    } else {
                        imageLocalUri!!.androidQToPath
                    }
                }
            } else {
                return null
            }
        }

    val imageRemoteUri: String?
        get() {
            // Without an id, drops everything up to the first slash: "a/b.jpg" gives "b.jpg". With
            // no slash, indexOf is -1, so the whole string is kept.
            return imageRemoteId
                    ?: if (imageRemoteUrl != null) imageRemoteUrl!!.substring(imageRemoteUrl!!.indexOf("/") + 1) else null
        }

    /**
     * Ignores imageRemoteId and disposable, and compares the derived path rather than
     * imageLocalUri.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageSelectorInfo

        if (imageRemoteUrl != other.imageRemoteUrl) return false
        if (path != other.path) return false
        if (loadingStatus != other.loadingStatus) return false
        if (isAdd != other.isAdd) return false
        return deletable == other.deletable
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals; a null imageRemoteUrl or path hashes to 0.
        var result = imageRemoteUrl.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + loadingStatus.hashCode()
        result = 31 * result + isAdd.hashCode()
        result = 31 * result + deletable.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageSelectorInfo(imageRemoteUrl=$imageRemoteUrl, imageLocalUri=$imageLocalUri, loadingStatus=$loadingStatus, isAdd=$isAdd, deletable=$deletable)"
    }

    enum class LoadingStatus {
        None, Uploading, Uploaded, Error
    }

}
