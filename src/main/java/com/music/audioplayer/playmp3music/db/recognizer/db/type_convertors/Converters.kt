/*
 * Room type converters that store a List<ModelRelatedMusic> as one JSON string column and rebuild
 * it when the column is read.
 */
package com.music.audioplayer.playmp3music.db.recognizer.db.type_convertors

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic

class Converters {
    @TypeConverter
    fun fromString(value: String): List<ModelRelatedMusic> {
        // The TypeToken subclass keeps the element type at runtime, so Gson can build
        // ModelRelatedMusic objects instead of generic maps.
        val listType = object : TypeToken<List<ModelRelatedMusic>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<ModelRelatedMusic>): String {
        return Gson().toJson(list)
    }
}
