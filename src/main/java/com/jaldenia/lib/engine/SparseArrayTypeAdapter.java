/*
 * Gson adapter that reads and writes an Android SparseArray<T> with int keys. Reading first parses
 * into SparseArray<Object>, then turns each value back into JSON and into valueClass, because the
 * T inside the TypeToken is a type variable that Gson cannot resolve to a concrete class at
 * runtime. A JSON null reads as null, and a null array writes JSON null.
 */
package com.jaldenia.lib.engine;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

class SparseArrayTypeAdapter<T> extends TypeAdapter<SparseArray<T>> {
    private final Gson gson = new Gson();
    /**
     * Captures SparseArray<T> with T unresolved, so it is used only for writing; reading depends
     * on valueClass.
     */
    private final Type sparseArrayType = new TypeToken<SparseArray<T>>() {
    }.getType();
    private final Type objectSparseArrayType = new TypeToken<SparseArray<Object>>() {
    }.getType();
    private final Class<T> valueClass;

    public SparseArrayTypeAdapter(Class<T> valueClass) {
        this.valueClass = valueClass;
    }

    public SparseArray<T> read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            SparseArray<Object> objectSparseArray = gson.fromJson(in, objectSparseArrayType);
            // Pre-sized to the parsed size; keys are walked in SparseArray's ascending index order
            // and kept unchanged.
            SparseArray<T> out = new SparseArray<>(objectSparseArray.size());
            for (int i = 0; i < objectSparseArray.size(); i++) {
                int key = objectSparseArray.keyAt(i);
                // Sends each generic value through a JsonElement so that Gson rebuilds it as
                // valueClass.
                JsonElement jsonElement = gson.toJsonTree(objectSparseArray.get(key));
                out.put(key, gson.fromJson(jsonElement, valueClass));
            }
            return out;
        }
    }

    public void write(JsonWriter writer, SparseArray SparseArray) throws IOException {
        if (SparseArray == null) {
            writer.nullValue();
        } else {
            gson.toJson(gson.toJsonTree(SparseArray, sparseArrayType), writer);
        }
    }
}
