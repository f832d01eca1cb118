/*
 * Wraps every Gson adapter so that any object implementing Normalizable has normalize() called
 * right after it is read from JSON and right before it is written. The factory gets the next
 * adapter for the type with getDelegateAdapter, which skips this factory, and passes all real
 * reading and writing to it.
 */
package viettel.ekyc.nfc.network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class GsonObjectNormalizer : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun read(`in`: JsonReader): T {
                val value = delegate.read(`in`)
                // A null result is not Normalizable, so it passes through unchanged.
                if (value is Normalizable) value.normalize()
                return value
            }

            override fun write(out: JsonWriter, value: T) {
                // Normalizing happens on the caller's own object before writing, so the object
                // stays changed after serialization.
                if (value is Normalizable) value.normalize()
                delegate.write(out, value)
            }
        }
    }
}
