/*
 * Collects camera frames as bitmaps at a throttled rate and turns them into a time-lapse video
 * through TimeLapseEncoder. addBitmap fills the shared list and sets startTime on the first frame.
 * encodeImages reads both, and clear resets them for the next capture. Above 15 frames, the frame
 * indices are split into thirds and a random sample from each third is encoded. The sample then
 * grows while the file stays under the size limit.
 */
package com.jalrolix.ekyc.utils

import android.app.Activity
import android.graphics.Bitmap
import androidx.annotation.RequiresApi
import com.jalrolix.ekyc.ui.vidproc.TimeLapseEncoder
import java.io.File
import kotlin.math.floor

object VideoUtils {
    private val bitmaps = mutableListOf<Bitmap>()
    private var lastVideoFile: File? = null

    /**
     * 0 means no capture has started yet; this is the reference time for the video's frame rate.
     */
    private var startTime: Long = 0L
    private var lastFrameTime: Long = 0L
    /**
     * Minimum gap in ms between kept frames; frames that arrive sooner are dropped.
     */
    private var frameIntervalMs = 150




    /**
     * fps is the frame count divided by the seconds since the first captured frame, floored, with
     * a minimum of 1. Example: 12 frames over 5 s gives floor(2.4) = 2. The full capture duration
     * is always used, so a sampled subset plays at a lower rate than the whole list would.
     */
    private fun encodeToFile(bitmaps: List<Bitmap>, activity: Activity, debug: Boolean): File {
        val file = FileUtils.createNewVideoFile(activity, debug)
        if (file.exists()) {
            file.delete()
        }

        val duration = System.currentTimeMillis() - startTime
        val durationSec = duration / 1000f
        var fps = floor(bitmaps.size / durationSec)
        if (fps <= 0f) fps = 1f

        TimeLapseEncoder().encode(file.path, bitmaps, fps.toInt())
        return file
    }

    fun addBitmap(bitmap: Bitmap) {
        if (startTime == 0L) startTime = System.currentTimeMillis()
        val currentTime = System.currentTimeMillis()


        // The first frame is always kept so that the interval check has a reference time.
        if(bitmaps.isEmpty()){
            bitmaps.add(bitmap)
            lastFrameTime = currentTime
            return
        }

        if (currentTime - lastFrameTime > frameIntervalMs) {
            bitmaps.add(bitmap)
            lastFrameTime = currentTime
        }
    }


    fun clear() {
        startTime = 0L
        lastFrameTime = 0L
        bitmaps.clear()
    }

    private var baseSampleCount = 4
    private var maxSampleCount = 10

    /**
     * Maps indices to bitmaps in the given order, skipping any index outside the list.
     */
    fun createNewBitmapList(bitmaps: List<Bitmap>, listNumber: List<Int>) : List<Bitmap>{
        val newBitmapList: MutableList<Bitmap> = mutableListOf()
        for (item in listNumber) {
            if (item in 0..(bitmaps.size - 1)) {
                newBitmapList.add(bitmaps[item])
            }
        }
        return newBitmapList

    }


    @RequiresApi
    fun encodeImages(activity: Activity, debug: Boolean, configFileSizeMb: Float): String? {

        // The size limit is never below 1 MB.
        val maxFileSize = if(configFileSizeMb > 1) configFileSizeMb else 1f

        if (bitmaps.isEmpty()) {
            return null
        }

        try {
            // Up to 15 frames are encoded in full, without sampling.
            if (bitmaps.size <= 15) {
                val videoFile = encodeToFile(bitmaps, activity, debug)
                lastVideoFile = videoFile

            } else {
                val (subList1, subList2, subList3) = splitBitmapList(bitmaps)

                // Four random indices per third, sorted so the frames stay in time order; 30
                // frames split 10/10/10 give 12 sampled frames.
                var initialNumbers = (getRandomNumbersFromSubList(subList1, baseSampleCount) +
                        getRandomNumbersFromSubList(subList2, baseSampleCount) +
                        getRandomNumbersFromSubList(subList3, baseSampleCount)).sorted()

                val newBitmapList = createNewBitmapList(bitmaps, initialNumbers)
                val initialFile = encodeToFile(newBitmapList.toMutableList(), activity, debug)
                lastVideoFile = initialFile

                // Integer division truncates to whole MB, so a 1.9 MB file counts as 1 and, with a
                // 1 MB limit, skips refinement.
                val initialSizeMB = initialFile.length() / 1024 / 1024


                if (initialSizeMB < maxFileSize) {
                    // Each pass adds one new index per third to the previous set. The last file
                    // within the limit is kept, and the loop stops at the first one over it.
                    for (i in (baseSampleCount + 1)..maxSampleCount) {
                        // getRandomNumbersFromSubList removes what it picks, so indices never
                        // repeat across passes. A third that runs out adds nothing, and six passes
                        // allow at most 10 per third.
                        val refinedNumbers = (getRandomNumbersFromSubList(subList1, 1) +
                                getRandomNumbersFromSubList(subList2, 1) +
                                getRandomNumbersFromSubList(subList3, 1) +
                                initialNumbers).sorted()

                        val refinedBitmapList = createNewBitmapList(bitmaps, refinedNumbers)
                        val refinedFile = encodeToFile(refinedBitmapList.toMutableList(), activity, debug)
                        val refinedSizeMB = refinedFile.length() / 1024 / 1024

                        if (refinedSizeMB > maxFileSize) {
                            // Encodes the last index set that stayed within the limit again and
                            // keeps that file instead of the oversized one.
                            lastVideoFile = encodeToFile(createNewBitmapList(bitmaps, initialNumbers).toMutableList(), activity, debug)
                            break
                        } else {
                            lastVideoFile = refinedFile
                            initialNumbers = refinedNumbers
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            lastVideoFile = null

        }

        // If encoding throws, null is returned.
        return lastVideoFile?.path
    }


    /**
     * Draws up to n distinct items at random and removes them from the caller's subList. It
     * returns fewer than n once the list is empty.
     */
    fun getRandomNumbersFromSubList(subList: MutableList<Int>, n: Int): List<Int> {
        val randomNumbers = mutableListOf<Int>()

        for (i in 0 until n) {
            if (subList.isNotEmpty()) {
                val randomIndex = (0 until subList.size).random()
                val selectedItem = subList[randomIndex]
                randomNumbers.add(selectedItem)
                subList.removeAt(randomIndex)
            }
        }

        return randomNumbers
    }

    /**
     * Returns index lists, not bitmaps. The first third gets size/3 indices, the second gets one
     * extra when size is not divisible by 3, and the last takes the rest. Example: 17 frames give
     * 5, 6, 6, and 16 give 5, 6, 5.
     */
    fun splitBitmapList(bitmaps: List<Bitmap>): Triple<MutableList<Int>, MutableList<Int>, MutableList<Int>> {
        val totalSize = bitmaps.size
        val baseGroupSize = totalSize / 3
        val extraItems = totalSize % 3

        val subList1 = mutableListOf<Int>()
        val subList2 = mutableListOf<Int>()
        val subList3 = mutableListOf<Int>()

        var startIndex = 0

        for (i in 0 until totalSize) {

            when {
                i < baseGroupSize -> subList1.add(startIndex + i)
                i < baseGroupSize * 2 + if (extraItems > 0) 1 else 0 -> subList2.add(startIndex + i)
                else -> subList3.add(startIndex + i)
            }

        }

        return Triple(subList1, subList2, subList3)
    }

}
