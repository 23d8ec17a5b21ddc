/*
 * Bridges Retrofit and kotlinx.serialization. Retrofit asks the factory for a converter per body
 * type, and the factory looks up a serializer for that Java type in the Json's serializers module
 * once. The returned lambda then uses it to decode a response or encode a request on every call.
 */
package org.valnoria.mobile.json

import java.lang.reflect.Type
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * A Retrofit [Converter.Factory] that reads and writes bodies as JSON with this [Json], for every
 * type kotlinx.serialization has a serializer for. Request bodies are sent as [contentType].
 */
fun Json.asConverterFactory(contentType: MediaType): Converter.Factory = JsonConverterFactory(this, contentType)

private class JsonConverterFactory(
    private val json: Json,
    private val contentType: MediaType,
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        // serializer(type) throws when the module has no serializer for the type, so this factory
        // never returns null to let a later Retrofit factory handle it.
        val deserializer = serializerFor(type)
        // use closes the response body after reading, also when decoding throws.
        return Converter<ResponseBody, Any> { body ->
            body.use { json.decodeFromString(deserializer, it.string()) }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        val serializer = serializerFor(type)
        // The text is encoded in the charset of contentType, or in UTF-8 when it names none.
        return Converter<Any, RequestBody> { value ->
            json.encodeToString(serializer, value).toRequestBody(contentType)
        }
    }

    private fun serializerFor(type: Type): KSerializer<Any> = json.serializersModule.serializer(type)
}
