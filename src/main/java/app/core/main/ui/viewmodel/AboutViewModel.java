/*
 * Provides the items of the about page as LiveData. The constructor reads the app's version name
 * from the package manager and builds a fixed list of three items: version, author, then user
 * group. The list is set once and never changes afterwards.
 */
package app.core.main.ui.viewmodel;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;
import java.util.List;

import me.zalnevio.overwatchconfig.R;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ApplicationAuthorItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.ApplicationVersionItem;
import me.zalnevio.overwatchconfig.ui.adapter.multitype.model.QQGroupItem;

/** The about page: the app's version, its authors and its user groups. */
public class AboutViewModel extends AndroidViewModel {
    /**
     * Set only in the constructor, so it already holds a value when an observer first subscribes.
     */
    private final MutableLiveData<List<Object>> pages = new MutableLiveData<>();

    public AboutViewModel(Application application) {
        super(application);
        String version;
        try {
            // Reads the app's own package, so the lookup is expected to succeed; versionName can
            // still be null.
            version = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown as unchecked, so creating the view model fails instead of showing the page
            // without a version.
            throw new IllegalStateException(e);
        }
        // Arrays.asList gives a fixed-size list; the adapter displays the items in this order.
        pages.setValue(Arrays.asList(
                new ApplicationVersionItem(version),
                new ApplicationAuthorItem(application.getString(R.string.author_name), R.drawable.placeholder,
                        R.string.author_description, application.getString(R.string.author_url)),
                new QQGroupItem(application.getString(R.string.group_name), application.getResources().getInteger(R.integer.group_number),
                        application.getString(R.string.group_key), application.getString(R.string.group_verification))));
    }

    /**
     * Every call returns the same LiveData.
     */
    public LiveData<List<Object>> getPages() {
        return pages;
    }
}
