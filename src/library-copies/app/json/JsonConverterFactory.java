/*
 * Retrofit converter factory that serializes request bodies and parses response bodies with one
 * shared Gson. For each body type it asks Gson for the matching TypeAdapter, and it wraps that
 * adapter in a request or response converter.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

import app.util.JsonResponseConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class JsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(Type type) {
        TypeToken<?> typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        // The adapter is resolved each time a converter is requested, for the exact type given.
        return new JsonRequestConverter(gson, gson.getAdapter(typeToken));
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeToken<?> typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        // The response converter receives the same Gson and the adapter for the declared response
        // type.
        return new JsonResponseConverter(10, gson, gson.getAdapter(typeToken));
    }
}
