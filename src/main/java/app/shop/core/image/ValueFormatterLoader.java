/*
 * Lets Glide take ValueFormatter models. Factory builds the loader around Glide's own
 * URL-to-stream loader. Glide then calls getUrl with the request's width and height, and the
 * wrapped loader fetches the bytes from the returned URL.
 */
package app.shop.core.image;

import app.home.ValueFormatter;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;

/**
 * Loads a ValueFormatter model from the URL it formats for the size of the target view.
 */
public final class ValueFormatterLoader extends BaseGlideUrlLoader<ValueFormatter> {
    public ValueFormatterLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        super(urlLoader);
    }

    @Override
    protected String getUrl(ValueFormatter model, int width, int height, Options options) {
        // The URL changes with the requested size, so each size is fetched separately.
        return model.format(width, height);
    }

    @Override
    public boolean handles(ValueFormatter model) {
        // Accepts every ValueFormatter, so no other loader is tried for this model type.
        return true;
    }

    public static final class Factory implements ModelLoaderFactory<ValueFormatter, InputStream> {
        @Override
        public ModelLoader<ValueFormatter, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Asks Glide for its registered GlideUrl loader, so fetching follows whatever network
            // stack that loader uses.
            return new ValueFormatterLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
