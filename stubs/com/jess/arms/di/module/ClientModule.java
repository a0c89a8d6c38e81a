/* Stand-in for the MVPArms framework (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.di.module;

import android.app.Application;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClientModule {
    private ClientModule() {
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Application context, Retrofit.Builder builder);
    }

    public static Retrofit provideRetrofit(Application application, @Nullable RetrofitConfiguration configuration,
                                           Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        builder.baseUrl(httpUrl).client(client);
        if (configuration != null) {
            configuration.configRetrofit(application, builder);
        }
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build();
    }

    /** The client that every Retrofit service uses: requests and answers pass the global handler. */
    public static OkHttpClient provideClient(@Nullable GlobalHttpHandler handler) {
        // MVPArms also sets connect and read timeouts and a logging interceptor on this client;
        // this stub adds only the global handler's interceptor, so OkHttp's defaults apply.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (handler != null) {
            builder.addInterceptor(chain -> {
                Request request = handler.onHttpRequestBefore(chain, chain.request());
                Response response = chain.proceed(request);
                ResponseBody body = response.body();
                if (body == null) {
                    return handler.onHttpResultResponse(null, chain, response);
                }
                MediaType type = body.contentType();
                String text = body.string();
                Response copy = response.newBuilder().body(ResponseBody.create(type, text)).build();
                return handler.onHttpResultResponse(text, chain, copy);
            });
        }
        return builder.build();
    }
}
