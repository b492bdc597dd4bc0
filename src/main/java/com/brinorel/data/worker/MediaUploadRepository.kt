package com.brinorel.data.worker

import android.content.Context
import androidx.work.WorkInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The uploads of one kind of media as WorkManager runs them, and the status of each.
 */
interface MediaUploadRepository<T> {

    fun cancelWork(id: Long): Completable

    fun cancelAll(): Completable

    fun getUploadStatuses(): Single<List<MediaUploadStatus<T>>>

    fun getUploadStatusesFor(index: Int): Single<List<MediaUploadStatus<T>>>

    fun observeStatus(): Observable<MediaUploadStatus<T>>

    fun observeWorkInfos(): Observable<List<WorkInfo>>

    fun checkAvailability(context: Context): Single<Boolean>

    fun enqueue(data: T): Completable

    fun retry(data: T): Completable

    fun update(index: Int, data: T): Completable

    fun delete(data: T): Completable

    /**
     * Where an upload stands, with the pack it is about.
     */
    sealed class MediaUploadStatus<T> {
        abstract val pack: T

        class Started<T>(override val pack: T) : MediaUploadStatus<T>()
        class InProgress<T>(override val pack: T) : MediaUploadStatus<T>()
        class Completed<T>(override val pack: T) : MediaUploadStatus<T>()
        class Failed<T>(override val pack: T) : MediaUploadStatus<T>()
    }
}
