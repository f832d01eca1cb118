/*
 * Supplies Retrofit converters that send every request object as a signed form body and parse
 * every response with Gson. RequestBodyConverter passes each object to buildSignedForm. That
 * method walks the object's public fields in name order, writes each non-blank one as name=value&,
 * and joins the values onto the access code to make the text signed with the merchant secure key.
 * The signature is appended last. Responses are read fully into a string before the Gson adapter
 * for the declared type parses it.
 */
package com.obritec.sdk.network;

import com.obritec.sdk.BplusSdk;
import com.obritec.sdk.util.AppConstants2;
import com.obritec.sdk.util.Utils2;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.security.SignatureException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.strings.ngun;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

class ApiConverterFactory extends Converter.Factory {

    private final Gson gson;

    public static ApiConverterFactory create(Gson gson) {
        return new ApiConverterFactory(gson);
    }

    /**
     * Orders fields by String.compareTo, which is case-sensitive: "amount" sorts before "phone",
     * and "Zip" sorts before "amount".
     */
    public static class FieldNameComparator implements Comparator {

        private FieldNameComparator() {
        }

        public int compareFieldNames(Field o1, Field o2) {
            return o1.getName()
                    .compareTo(o2.getName());
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareFieldNames((Field) o1, (Field) o2);
        }
    }

    /**
     * getFields returns public fields, including inherited ones, in no specified order. Sorting
     * makes the form and the signed text independent of reflection order.
     */
    private static <T> String buildSignedForm(T object) {
        StringBuilder form = new StringBuilder();
        StringBuilder formToSign = new StringBuilder(BplusSdk.getAccessCode());

        Field[] fieldArr = object.getClass()
                .getFields();
        List<Field> fields = Arrays.asList(fieldArr);
        Collections.sort(fields, new FieldNameComparator());

        for (Field field : fields) {
            // One named field is skipped in both the form and the signature.
            if (field.getName().equals(ngun.fwxn(3221)))
                continue;

            // If a field cannot be read, its value stays empty and the field is left out.
            String value = "";
            try {
                value = String.valueOf(field.get(object));
            } catch (IllegalAccessException e) {
                if (AppConstants2.enabled) e.printStackTrace();
            }

            // Blank values are left out of both outputs. For example, amount=100, note="" and
            // phone="0901" give the form amount=100&phone=0901& and the signed text access code +
            // "1000901", with values joined without separators.
            if (!Utils2.isBlank(value)) {
                form.append(field.getName());
                form.append('=');
                form.append(value);
                form.append('&');

                formToSign.append(value);
            }
        }

        // If signing fails, the signature stays empty and the request is still built.
        String signature = "";
        try {
            signature = Utils2.signHmac(formToSign.toString(), BplusSdk.getMerchantSecureKey());
        } catch (SignatureException e) {
            if (AppConstants2.enabled) e.printStackTrace();
        }

        form.append(ngun.fwxn(3222))
                .append(signature);

        return form.toString();
    }

    /**
     * The stored type is not consulted: every body, whatever its class, goes through encodeForm
     * with the form-urlencoded media type.
     */
    public class RequestBodyConverter<T> implements Converter<T, RequestBody> {
        Type type;

        public RequestBodyConverter(Type type) {
            this.type = type;
        }

        public RequestBody convertBody(T o) {
            return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), encodeForm(o));
        }

        @Override
        public RequestBody convert(T value) {
            return convertBody(value);
        }
    }

    private ApiConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Returns the form converter for every body type, so no request is ever sent as JSON.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new RequestBodyConverter(type);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] parameterAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = this.gson.getAdapter(TypeToken.get(type));
        return new ResponseBodyConverter<>(adapter);
    }

    public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final TypeAdapter<T> adapter;

        public ResponseBodyConverter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        /**
         * Reads the body one character at a time into a string and then parses it; the finally
         * block closes the body even when parsing throws.
         */
        public T readBody(ResponseBody value) throws IOException {
            Reader reader = value.charStream();
            try {
                StringBuilder content = new StringBuilder();
                for (int n; (n = reader.read()) != -1; )
                    content.append((char) n);

                String json = content.toString();

                return adapter.fromJson(json);
            } finally {
                value.close();
            }
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            return readBody(value);
        }
    }

    /**
     * Public entry point to the same signing used for request bodies.
     */
    public static String encodeForm(final Object object) {
        return buildSignedForm(object);
    }
}
