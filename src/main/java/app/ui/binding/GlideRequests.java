/*
 * Glide request manager that hands out the app's own GlideRequest and GlideOptions types. as
 * builds a GlideRequest directly, the other builder methods cast what the base class returns, and
 * setRequestOptions wraps plain options.
 */
package app.ui.binding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;

public class GlideRequests extends RequestManager {

	public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, final Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@Override
	public RequestBuilder as(final Class clazz) {
		return new GlideRequest<>(glide, this, clazz, context);
	}

	@Override
	public RequestBuilder asBitmap() {
		// The cast holds because the base asBitmap builds its request through the overridden as.
		return (GlideRequest) super.asBitmap();
	}

	@Override
	public RequestBuilder load(final String key) {
		// The base load goes through asDrawable and so through as, so this cast holds too.
		return (GlideRequest) super.load(key);
	}

	@Override
	public RequestBuilder asDrawable() {
		return (GlideRequest) super.asDrawable();
	}

	// Plain options are wrapped so the stored options are always the app's own type.
	@Override
	public void setRequestOptions(final RequestOptions options) {
		super.setRequestOptions((options instanceof GlideOptions ? options : new GlideOptions().apply(options)));
	}
}
