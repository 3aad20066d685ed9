package app.data;

import o.p.b.a;

  /**
   * Initializer for ApiClient.instance. Each invoke() builds a new ApiClient.
   */
  public final class ApiClientFactory extends o.p.c.i implements a<ApiClient> {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    @Override
    public Object invoke() {
      return new ApiClient();
    }

    public ApiClientFactory() {
      super(0);
    }
  }
