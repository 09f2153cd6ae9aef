/*
 * Builds one shared Retrofit client when the class loads. It uses an OkHttp client that trusts a
 * bundled BKS keystore, a 10-second connect timeout, and an interceptor that saves the token and
 * server-timestamp headers of each response into shared preferences, encrypting the token first.
 * Bodies of zero length become null; all others are parsed by a lenient Gson, and calls are
 * adapted for RxJava. getRetrofitInterface hands out the single RetrofitInterface proxy created
 * from that client.
 */
package com.galrolio.brushaward.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galrolio.brushaward.AppContext;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.constant.HttpUrlConstant;
import com.galrolio.brushaward.utils.EncryptUtil;
import com.galrolio.brushaward.utils.L;
import com.galrolio.brushaward.utils.SharedPreferencesUtil;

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

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {
	
	/**
	 * 设置连接超时间
	 */
	private final static int CONNECT_TIMEOUT = 10;
	/**
	 * Read once at class load, so later changes to the base URL do not affect this client.
	 */
	public static final String BASE_URL =  HttpUrlConstant.getBaseUrl();
	private static Retrofit retrofit=null;
	/**
	 * Guards the null check and recreation in getRetrofitInterface.
	 */
	private final static Object monitor=new Object();   
	private static RetrofitInterface retrofitInterface=null;
	private static Certificate   mCerticifate;
	static{
		OkHttpClient.Builder httpClientBtilder = new OkHttpClient.Builder();
		// Installs the keystore-backed socket factory first; if that throws, onHttps logs it and
		// the builder keeps OkHttp's default trust setup.
		onHttps(httpClientBtilder);
		// Only the connect timeout is set; read and write timeouts stay at OkHttp's defaults.
		httpClientBtilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
		httpClientBtilder.addInterceptor(new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				// The request proceeds first, so the headers below come from the server's
				// response, not from the request.
				Response response = chain.proceed(chain.request());
				String   token=response.header("token");
				String  timestamp=response.header("server-timestamp");
				L.e( " --------->>>>>>>>>>>>>>>>>>>>>>--------------------");
				L.e(" RetrofitUtils   timestamp      "+timestamp);
				L.e(" RetrofitUtils   token      "+!TextUtils.isEmpty(token));
				L.e(" RetrofitUtils   url      "+chain.request().url());
				L.e(" RetrofitUtils   code      "+response.code());
				// Only non-empty headers overwrite stored values, so a response without a token
				// keeps the previously saved one.
				if(!TextUtils.isEmpty(token)){
					// The token is stored encrypted through EncryptUtil, not as the raw header
					// value.
					token = EncryptUtil.getInstance(AppContext.getInstance()).encrypt(token);
					SharedPreferencesUtil.setToken(token);

					L.e(" RetrofitUtils token != null  ");
				}
				if(!TextUtils.isEmpty(timestamp)){
					SharedPreferencesUtil.setTimesTamp(timestamp);
					L.e("RetrofitUtils  getTimestamp !=null  "+SharedPreferencesUtil.getTimesTamp());
				}
				L.e(" RetrofitUtils   Configs.getToken  "+!TextUtils.isEmpty(SharedPreferencesUtil.getToken()));
				L.e( " --------->>>>>>>>>>>>>>>>>>>>>>--------------------");
				return response;
			}
		});
		// Lenient parsing lets Gson accept loosely formed JSON instead of failing.
		final Gson gson = new GsonBuilder()
				.setLenient()
				.create();
		// Converter factories are tried in the order added, so NullOnEmptyConverterFactory sees
		// every response body before the Gson converter does.
		retrofit = new Retrofit.Builder().client(httpClientBtilder.build())
				.baseUrl(BASE_URL)
				.addConverterFactory(new NullOnEmptyConverterFactory())
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.build();
		retrofitInterface = retrofit.create(RetrofitInterface.class);
		
		
	}
	
	
	/**
	 * Returns the proxy made in the static block. The synchronized null check recreates it from
	 * the same Retrofit instance only if the field is null.
	 */
	public static RetrofitInterface getRetrofitInterface() {
		synchronized (monitor) {
			if(retrofitInterface==null){
				 retrofitInterface = retrofit.create(RetrofitInterface.class);
			}
			return retrofitInterface;
		}
		
	}


	/**
	 * 获取自签名证书
	 */
	public static SSLSocketFactory getSSLSocketFactoryA(Context context) {

		SSLContext sslContext = null;

		try {
			sslContext = SSLContext.getInstance("TLS");
			TrustManagerFactory trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			KeyStore tks = KeyStore.getInstance("BKS");

			// Loads the raw resource as a BKS keystore; the finally block closes the stream even
			// when load throws.
			InputStream is= context.getResources().openRawResource(R.raw.shuajiang);

			try {
				tks.load(is, "<KEYSTORE_PASSWORD>".toCharArray());
			} finally {
				is.close(); // 记得要关闭
			}

			// The trust managers accept the certificates in that keystore. A null key-manager
			// argument means no client certificate is presented, and a null random argument means
			// the default random source is used.
			trustManager.init(tks);
			sslContext.init(null, trustManager.getTrustManagers(), null);
		} catch (Exception e) {
			e.printStackTrace();
			L.e("SslContextFactory", e.getMessage());
		}
		SSLSocketFactory sf = sslContext.getSocketFactory();

		return sf;
	}



	private static void onHttps(OkHttpClient.Builder builder) {
		// Catches any exception from building the factory, so the static block still completes and
		// the client is built.
		try {
			builder.sslSocketFactory(getSSLSocketFactoryA(AppContext.getContext()));
		} catch (Exception e) {
			L.e("  SslContextFactory  onHttps  " + e.getMessage());
			e.printStackTrace();
		}

	}


	/**
	 * Makes empty responses decode as null instead of reaching Gson. A body whose contentLength is
	 * exactly 0 returns null, while an unknown length of -1 still goes to the delegate.
	 */
	public static class NullOnEmptyConverterFactory extends Converter.Factory {
		@Override
		public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
			// nextResponseBodyConverter skips this factory and returns the next converter that
			// handles the type, which here is the Gson converter.
			final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
			return (Converter<ResponseBody, Object>) body -> {
				if (body.contentLength() == 0) return null;
				return delegate.convert(body);
			};
		}
	}

}
