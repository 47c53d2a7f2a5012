/*
 * Runs network-dependent background work through WorkManager's RxWorker. Each subscription to
 * createWork's Single first checks for an active network, then either hands the observer to doWork
 * or calls onNoNetwork and reports Result.retry() so WorkManager schedules the work again. A
 * subclass may keep its running subscription in disposable, which onStopped disposes before the
 * base stop handling. createWorkRequest builds the one-time request, tagged with the given string.
 */
package me.zalnevio.overwatchconfig.worker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

public abstract class BaseRxWorker extends RxWorker {

	/**
	 * A null constraints argument leaves the builder's default constraints in place.
	 */
	public static OneTimeWorkRequest createWorkRequest(@NonNull Class<? extends ListenableWorker> workerClass, @NonNull String workUUID, @Nullable Constraints constraints) {
		final OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass)
			.addTag(workUUID);

		if (constraints != null) {
			builder.setConstraints(constraints);
		}

		return builder.build();
	}

	public BaseRxWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
		super(context, workerParams);
	}

	public Disposable disposable;

	public void onNoNetwork() {
	}

	/**
	 * On the network path this is the only emitter, so an override must signal success or error on
	 * the observer.
	 */
	public void doWork(SingleObserver<? super Result> observer) {
	}

	@NonNull
	@Override
	public Single<Result> createWork() {
		return new Single<Result>() {
			// Starts the work only when a network is available
			@Override
			public void subscribeActual(SingleObserver<? super Result> observer) {
				boolean isNetworkAvailable = false;
				ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
				if (connectivityManager != null) {
					final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
					if (networkInfo != null && networkInfo.isAvailable()) {
						isNetworkAvailable = true;
					}
				}
				// With no network, only onNoNetwork runs and doWork is skipped; the work is retried
				// later.
				if (isNetworkAvailable)
					doWork(observer);
				else {
					onNoNetwork();
					observer.onSuccess(Result.retry());
				}
			}
		};
	}

	@Override
	public void onStopped() {
		// Skipped when no subscription was stored or it has already been disposed.
		if (disposable != null && !disposable.isDisposed()) disposable.dispose();
		super.onStopped();
	}
}
