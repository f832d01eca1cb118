/*
 * Uploads one queued, encrypted test result to the server and removes it from the local record
 * database once the server accepts it. flushQueue drives the flow. It refreshes the engine's queue
 * size and stops early when the session holder is busy or there is no data source. Next,
 * loadConfig parses the stored post data into request, decrypts it into config and attaches the
 * session token. buildRequest then turns config into a new payload, which saveResult sends on new
 * threads, and the observer deletes the record, may store the mapped result and clears the
 * engine's queue-flushing flag.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

final class ResultUploader2 extends Task2 {
	/**
	 * dataSource may be null, in which case flushQueue returns without sending anything.
	 */
	public ResultUploader2(Context context, RequestData dataSource) {
		super(context);

		this.dataSource = dataSource;
	}

	final int retryCount = 3;
	/**
	 * loadConfig first fills this from the stored post data; buildRequest then replaces it with
	 * the payload that is actually sent.
	 */
	private EncryptedPayload request = null;
	/**
	 * Holds the decrypted SessionStore; loadConfig sets it to null when decryption fails.
	 */
	private SessionStore config = null;
	final RequestData dataSource;
	private static int nextStep;
	private static char[] str = {'\u7de8', '\u7d1d', '\u7d1b', '\u7d1e', '\u7d02', '\u7d1f', '\u7d38',
	    '\u7dd6', '\u7d3a', '\u7d03', '\u7d1f', '\u7d18', '\u7d1b', '\u7d39', '\u7d34', '\u7d1e',
	    '\u7d3b', '\u7d39', '\u7d03', '\u7d00', '\u7d1c', '\u7d9b', '\u7de5', '\u7de7', '\u7de9',
	    '\u7dc9', '\u7d5b', '\u7d56', '\u7d56', '\u7d6b', '\u7d69', '\u7d59', '\u7d5c', '\u7d6c',
	    '\u7d6b', '\u7d56', '\u7d56', '\u7d61', '\u7d68', '\u7d43', '\u7d5e'};
	private static int currentStep = 1;

	// Step counters shared by the upload observers.
	private static int stateA;
	private static int stateB = 1;
	private static int[] observerTable = {1852560964, -1993418745, 538937689, -2110585325, 954909990, -577249538,
	    -314913775, -154486814, 532164072, -1022190701, 1316756276, 1438812479, 2006707598,
	    -187588883, 1569947550, -1139317195, -323177561, 1186595024};

    /**
     * flushQueue stops without sending when this returns null.
     */
    private EncryptedPayload buildRequest(SessionStore config) {
		currentStep = (nextStep + 71) % 128;
		EncryptedPayload request = encryptPayload(config);
		currentStep = (nextStep + 45) % 128;
		return request;
	}

	/**
	 * Casts the generic decode result to ServerResponse; handleResponse calls this for each
	 * non-null reply.
	 */
	public final ServerResponse decodeResponse(EncryptedPayload response) {
		int inc = nextStep + 57;
		currentStep = inc % 128;
		if (inc % 2 == 0) {
			decodeResponse(response, ServerResponse.class);
			throw null;
		}
		return (ServerResponse) decodeResponse(response, ServerResponse.class);
	}

	/**
	 * Sends the queued request to the server and removes it from the local
	 * queue once the server has answered it.
	 */
	public final void flushQueue() {
		// Closed on both later exits: in the failed-config branch and just before the request is
		// built.
		RecordDatabase database = new RecordDatabase(getContext());

		JaldeniaEngine.getInstance().getInfo()
				.setQueueSize(database.count());

		// When the holder reports busy, refreshing the queue size is the only effect.
		if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
				(int) System.currentTimeMillis())).isBusy())
			return;

		if (dataSource == null)
			return;

		config = loadConfig(dataSource);

		// A record that cannot be decrypted, or has no session, is deleted by its UTC timestamp.
		// Deletion errors are swallowed, and status 141000 is broadcast either way.
		if (config == null) {
			int inc = nextStep + 83;
			currentStep = inc % 128;
			try {
				database.deleteMatching(dataSource.getDateTimeUTC());
				if (inc % 2 == 0)
					throw null;
			} catch (Exception e) {
			}
			broadcastStatus(141000);
			database.close();
			return;
		}

		database.close();

		request = buildRequest(config);

		if (request == null)
			return;

		// Without an active session, the method ends with the request built but not sent.
		if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
				(int) System.currentTimeMillis())).getSession() != null) {

			final String sessionKey = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
					2080235567, (int) System.currentTimeMillis())).getSession().getSessionKey();

			// The flag keeps uploads from overlapping. It is set before subscribing, and
			// handleResponse and onError clear it on each of their exits.
			if (!JaldeniaEngine.getInstance().getInfo().isQueueFlushing()) {
				sendBroadcastAction(37300);

				JaldeniaEngine.getInstance().getInfo().setQueueFlushing(true);

				// retry(3) resubscribes up to three times after an error. The 10000 ms timeout
				// comes after it, so it limits the wait across all attempts, not each one. Both
				// subscription and observation use new threads, so the callbacks never run on the
				// caller's thread.
				ApiClient2.getInstance().getApiService()
						.saveResult(31503001, sessionKey, request.getKeyId(), request.getIv(), request.getData(), request.getCompression())
						.retry(3L)
						.timeout(10000L, TimeUnit.MILLISECONDS)
						.subscribeOn(Schedulers.newThread())
						.observeOn(Schedulers.newThread())
						.subscribe(new DisposableObserver<EncryptedPayload>() {
							@Override
							public void onComplete() {
								int inc = stateA + 21;
								stateB = inc % 128;
								KeyEvent.normalizeMetaState(inc % 2 == 0 ? 1 : 0);
							}

							// A reply counts as accepted only when it decodes to a ServerResponse
							// with a non-empty status. Any other reply leaves the record queued
							// and just clears the flag and broadcasts 37310.
							private void handleResponse(EncryptedPayload response) {
								ServerResponse serverResponse;
								if (response != null) {
									stateA = (stateB + 103) % 128;
									serverResponse = decodeResponse(response);
								} else {
									serverResponse = null;
								}

								if (response != null && serverResponse != null) {
									String status = serverResponse.status;
									if (status != null) {
										stateB = (stateA + 67) % 128;
										if (status.length() > 0) {
											ExpandableListView.getPackedPositionType(0L);
											sendBroadcastAction(37320);
											try {
												RecordDatabase recordDatabase = new RecordDatabase(
													getContext());

												recordDatabase.deleteMatching(dataSource.getDateTimeUTC());

												JaldeniaEngine.getInstance().getInfo()
														.setQueueSize(recordDatabase.count());

												recordDatabase.close();

												stateA = (stateB + 19) % 128;
											} catch (Exception e) {
											}

											// Java evaluates arguments left to right, so the
											// holder is stored in holderArgs[0] before the outer
											// dispatch runs. When that call returns true, the
											// stored JSON result is merged with the server
											// response through mapResponse and passed, with the
											// context, to ResultDatabase.
											Object[] holderArgs = new Object[1];
											if ((Boolean) SessionHolder.dispatch(holderArgs, 1047771564, -1047771541,
													System.identityHashCode(holderArgs[0] = (SessionHolder) SessionHolder.dispatch(
															new Object[0], -2080235546, 2080235567,
															(int) System.currentTimeMillis())))) {
												try {
													Object[] args = new Object[2];
													TestResultBuilder storedResult = new Gson()
															.fromJson(dataSource.getGson(), TestResultBuilder.class);
													TestResultBuilder testPayload = new TestResultBuilder(
															Task2.mapResponse(serverResponse, storedResult));
													args[0] = getContext();
													args[1] = testPayload;
													ResultDatabase.dispatch(args, -684161911,
															684161912, (int) System.currentTimeMillis());
												} catch (Exception | IncompatibleClassChangeError exception) {
													JaldeniaEngine.getInstance().getInfo()
															.setQueueFlushing(false);
													return;
												}
											}

											JaldeniaEngine.getInstance().getInfo()
													.setQueueFlushing(false);

											sendBroadcastAction(37310);

											broadcastStatus(141000);
											stateA = (stateB + 11) % 128;

											return;
										}
									}
								}

								JaldeniaEngine.getInstance().getInfo()
										.setQueueFlushing(false);

								sendBroadcastAction(37310);
							}

							@Override
							public void onError(Throwable e) {
								stateA = (stateB + 77) % 128;

								// The server rejected the request: drop it from the queue.
								if (e instanceof HttpException && ((HttpException) e).code() == 400) {
									sendBroadcastAction(37320);

									try {
										RecordDatabase recordDatabase = new RecordDatabase(
												getContext());

										// Deletion failures are swallowed, so the queue size may
										// stay stale.
										recordDatabase.deleteMatching(dataSource.getDateTimeUTC());

										JaldeniaEngine.getInstance().getInfo().setQueueSize(
												recordDatabase
														.count());

										recordDatabase.close();
									} catch (Exception exception) {
									}
								}

								// Any other error, such as a timeout or another HTTP code, keeps
								// the record queued for a later flush.
								JaldeniaEngine.getInstance().getInfo().setQueueFlushing(false);

								sendBroadcastAction(37310);
								int inc = stateB + 9;
								stateA = inc % 128;
								if (inc % 2 != 0) {
									int zero = 96 / 0;
								}
							}

							@Override
							public void onNext(EncryptedPayload response) {
								int inc = stateA + 37;
								stateB = inc % 128;
								boolean even = inc % 2 == 0;
								handleResponse(response);
								if (even) {
									throw null;
								}
							}

						});
			}
			currentStep = (nextStep + 69) % 128;
		}
	}

	/**
	 * Returns null when the post data cannot be parsed, when decryption fails, or when there is no
	 * session; an IncompatibleClassChangeError also broadcasts 20110. Assigns both request and
	 * config as a side effect.
	 */
	private SessionStore loadConfig(RequestData dataSource) {
		try {
			Gson gson = new Gson();
			try {
				request = gson.fromJson(dataSource.getPostData(),
						EncryptedPayload.class);
			} catch (Exception e) {
				return null;
			} catch (IncompatibleClassChangeError e) {
				broadcastStatus(20110);
				return null;
			}

			nextStep = (currentStep + 105) % 128;
			int inc = nextStep + 125;
			currentStep = inc % 128;
			try {
				// Selects the decryption method. When set, the method returns bytes that are
				// gunzipped before parsing; otherwise it returns a JSON string.
				boolean compressed = Constants.trueFlag;
				if (inc % 2 == 0) {
					int zero = 29 / 0;
				}

				Object delegate = getDelegate();
				String data = request.getData();
				String iv = request.getIv();
				if (compressed) {
					byte[] responseBytes;
					try {
						Object[] args = new Object[2];
						args[1] = iv;
						args[0] = data;
						// Looked-up Method objects are cached in ReflectionCache.methods under
						// fixed integer keys, so the class load and getMethod run only on the
						// first call.
						Map methods = ReflectionCache.methods;
						Object method = methods.get(215933675);
						if (method == null) {
							char classKind = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
							int classOffset = 29 - (ViewConfiguration.getScrollBarSize() >> 8);
							float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							method = ((Class) ReflectionCache.loadClass(classKind, classOffset,
									(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 85))
									.getMethod("c", String.class, String.class);
							methods.put(215933675, method);
						}
						responseBytes = (byte[]) ((Method) method).invoke(delegate, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();

						if (cause != null)
							throw cause;

						throw e;
					}

					config = gson.fromJson(GzipStrings.decompress(responseBytes),
							SessionStore.class);
				} else {
					String responseJson;
					try {
						Object[] args = new Object[2];
						args[1] = iv;
						args[0] = data;
						Map methods = ReflectionCache.methods;
						Object method = methods.get(-2143373334);
						if (method == null) {
							float minVolume = AudioTrack.getMinVolume();
							method = ((Class) ReflectionCache.loadClass(
									(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
									29 - (android.os.Process.myTid() >> 22),
									84 - TextUtils.lastIndexOf("", '0', 0)))
									.getMethod("b", String.class, String.class);
							methods.put(-2143373334, method);
						}
						responseJson = (String) ((Method) method).invoke(delegate, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();

						if (cause != null)
							throw cause;

						throw e;
					}

					config = gson.fromJson(responseJson, SessionStore.class);
				}
			} catch (Exception e) {
				config = null;
				return null;
			} catch (IncompatibleClassChangeError e) {
				broadcastStatus(20110);
				return null;
			}

			// Even after a successful decryption, the result is null when no session exists.
			if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
					(int) System.currentTimeMillis())).getSession() != null) {
				config.setToken(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
						(int) System.currentTimeMillis())).getSession().getToken());
				int temp = currentStep + 61;
				nextStep = temp % 128;

				if (temp % 2 != 0)
					throw null;
				return config;
			}

			return null;
		} catch (Throwable e) {
			// Lets the checked throwables rethrown above escape without a throws clause.
			throw rethrow(e);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates unchanged; the
		// return type only lets callers write throw rethrow(e).
		throw (T) thrown;
	}

}
