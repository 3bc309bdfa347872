package com.zaldelia.common.api.common;

import android.text.TextUtils;

import com.zaldelia.common.constants.HttpConstants;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds the one Retrofit of the app. It is built on first use from HttpConstants.BASE_URL (set by
 * the start page from the manifest) and built again when BASE_URL has changed since.
 */
public class RetrofitFactory {

    /**
     * Request header that carries the token saved at login.
     */
    private static final String HEADER_TOKEN = "token";

    private static volatile RetrofitFactory instance;

    private Retrofit mRetrofit;
    private String mBaseUrl;
    private OkHttpClient mClient;

    private RetrofitFactory() {
    }

    public static RetrofitFactory getInstance() {
        if (instance == null) {
            synchronized (RetrofitFactory.class) {
                if (instance == null) {
                    instance = new RetrofitFactory();
                }
            }
        }
        return instance;
    }

    public synchronized Retrofit getRetrofit() {
        if (mRetrofit == null || !HttpConstants.BASE_URL.equals(mBaseUrl)) {
            mBaseUrl = HttpConstants.BASE_URL;
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .client(getClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        return mRetrofit;
    }

    private OkHttpClient getClient() {
        if (mClient == null) {
            mClient = new OkHttpClient.Builder()
                    .connectTimeout(HttpConstants.TIME_OUT, TimeUnit.MILLISECONDS)
                    .readTimeout(HttpConstants.TIME_OUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(HttpConstants.TIME_OUT, TimeUnit.MILLISECONDS)
                    .addInterceptor(new TokenInterceptor())
                    .build();
        }
        return mClient;
    }

    /**
     * Adds the saved token, read at each request so a new login applies at once.
     */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = BaseSharedPreferenceUtils.getInstance().getToken();
            if (TextUtils.isEmpty(token)) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder().header(HEADER_TOKEN, token).build());
        }
    }
}
