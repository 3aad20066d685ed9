/*
 * Zero-argument function object whose shared INSTANCE is handed to ApiClient's synchronized lazy,
 * so invoke() builds the one ApiClient on first access.
 */
package app.data;

import kotlin.jvm.functions.Function0;

  public final class ApiClientFactory extends kotlin.jvm.internal.Lambda<ApiClient> implements Function0<ApiClient> {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    @Override
    public ApiClient invoke() {
      return new ApiClient();
    }

    public ApiClientFactory() {
      super(0);
    }
  }
