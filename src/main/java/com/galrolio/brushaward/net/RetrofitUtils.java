/*
 * Builds, once in a static initializer, the single Retrofit client used for API calls. Its OkHttp
 * client trusts certificates from a bundled BKS keystore, has a 10-second connect timeout, and has
 * an interceptor that stores the response's token (encrypted) and server timestamp in GeoUtils.
 * Response bodies pass through NullOnEmptyConverterFactory before lenient Gson, and calls are
 * adapted to RxJava. getRetrofitInterface hands out the shared BrushAwardApi proxy built from that
 * client.
 */
package com.galrolio.brushaward.net;

import android.content.Context;
import android.text.TextUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galrolio.brushaward.AppContext;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.utils.EncryptUtil;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    /**
     * Read once when the class loads; a change to the configured base URL afterwards has no effect
     * on this client.
     */
    public static final String BASE_URL = com.galrolio.brushaward.constants.AppConstants.getBaseUrl();

    // 验证证书
    private static Certificate certificate;

    private static Retrofit retrofit ;
    private static BrushAwardApi retrofitInterface;
    /**
     * Applied only to connecting; read and write timeouts keep OkHttp's defaults.
     */
    private static final int TIMEOUT_SECONDS = 10;

    /**
     * Guards the lazy null check in getRetrofitInterface.
     */
    private static final Object lock = new Object();
    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Must run before builder.build(). If building the factory throws, configureSsl logs the
        // error and leaves the builder on the platform's default socket factory.
        configureSsl(builder);
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);


        // 保存响应头中的 token 与服务器时间戳
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // The request is sent unchanged; only the response headers are inspected
                // afterwards.
                Response response = chain.proceed(chain.request());
                String token = response.header("token");
                String timestamp = response.header("server-timestamp");


                LogUtils.e(" --------->>>>>>>>>>>>>>>>>>>>>>--------------------");
                LogUtils.e(" RetrofitUtils   timestamp      "+timestamp);
                // The token value is masked in logs; only whether one exists is printed.
                LogUtils.e(" RetrofitUtils   token      "+(TextUtils.isEmpty(token) ? "" : "***"));
                LogUtils.e(" RetrofitUtils   url      "+chain.request().url());
                LogUtils.e(" RetrofitUtils   code      "+response.code());


                // A missing or empty header leaves the previously stored token in place, so the
                // last token the server sent stays in use. The token is encrypted before it is
                // stored.
                if (!TextUtils.isEmpty(token)) {
                    String secretToken = EncryptUtil.getInstance(AppContext.getInstance()).encrypt(token);
                    GeoUtils.setToken(secretToken);
                    LogUtils.e(" RetrofitUtils token != null  ");

                }
                if (!TextUtils.isEmpty(timestamp)) {

                    GeoUtils.setTimesTamp(timestamp);
                    LogUtils.e("RetrofitUtils  getTimestamp !=null  "+GeoUtils.getTimesTamp());
                }
                LogUtils.e(" RetrofitUtils   Configs.getToken  "+ (TextUtils.isEmpty(GeoUtils.getToken()) ? "" : "***"));
                LogUtils.e(" --------->>>>>>>>>>>>>>>>>>>>>>--------------------");
                // The response is passed on untouched, so converters still see the full body.
                return response;
            }
        });





        // Lenient parsing lets Gson accept slightly malformed JSON instead of failing the call.
        Gson gson = new GsonBuilder().setLenient().create();
        // Converter order matters: NullOnEmptyConverterFactory is registered first, so it sees
        // every body and then delegates to the Gson converter.
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(BASE_URL)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        retrofitInterface = retrofit.create(BrushAwardApi.class);

    }

    // 消除空的response body 不报错
    public static class NullOnEmptyConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                      Retrofit retrofit) {
            // nextResponseBodyConverter skips this factory and returns the next matching one, here
            // the Gson converter.
            final Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    // Only a declared length of 0 short-circuits to null. An unknown length (-1)
                    // still goes to the delegate, so an empty chunked body is still parsed.
                    if (body.contentLength() == 0){
                        return null;
                    }
                    return delegate.convert(body);
                }
            };
        }
    }

    /**
     * The static block already created the proxy, so this normally returns that instance; the
     * locked check creates one only if the field is null.
     */
    public static BrushAwardApi getRetrofitInterface() {
        synchronized (lock){
            if(retrofitInterface==null){
                retrofitInterface = retrofit.create(BrushAwardApi.class);
            }
            return retrofitInterface;
        }
    }


    // 获取ssl加密工厂
    public static SSLSocketFactory getSSLSocketFactoryA(Context context) {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            KeyStore keyStore = KeyStore.getInstance("BKS");
            InputStream ins = context.getResources().openRawResource(R.raw.shuajiang);
            try {
                keyStore.load(ins, "KEYSTORE_PASSWORD".toCharArray());
            } finally {
                // The finally block closes the resource stream even when the keystore fails to
                // load.
                ins.close();
            }

            trustManager.init(keyStore);
            // Null key managers mean no client certificate is offered; a null random source lets
            // the context use its default.
            sslContext.init(null, trustManager.getTrustManagers(), null);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("SslContextFactory" , e.getMessage());
        }
        // 获取SSLSocketFactory
        return sslContext.getSocketFactory();
    }
    // 赋予ssl证书
    private static void configureSsl(OkHttpClient.Builder okHttpClientBuilder) {
        try {
            okHttpClientBuilder.sslSocketFactory(getSSLSocketFactoryA(AppContext.getContext()));

        } catch (Exception e) {
            LogUtils.e("  SslContextFactory" +
                    "  onHttps  "+e.getMessage());
            e.printStackTrace();
        }
    }

}
