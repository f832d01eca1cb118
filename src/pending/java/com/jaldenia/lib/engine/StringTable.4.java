package com.jaldenia.lib.engine;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.CellInfo;
import android.telephony.CellSignalStrengthNr;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.core.content.ContextCompat;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StringTable {
	static final LinkedHashMap<String, Entry2> cache;
	private static char[] charTable;
	private static long seed;
	private static int cursor2;
	private static int cycleIndex;

	public static final class Entry2 {
		int code;
		String text;

		public Entry2(int code, String text) {
			this.code = code;
			this.text = text;
		}
	}

	/**
	 * Builds one CarrierData per reported cell, with registered cells first. It then completes the
	 * signal values of element 0 from several sources in turn: cell info, probe reports, a
	 * reflective wrapper, CellSignalStrengthNr, getters of SignalStrength found by name, and
	 * finally derived values. The returned list always has at least one element, and every
	 * Throwable goes through rethrow.
	 */
	@TargetApi(28)
	public static List<CarrierData> collectCellInfo(Context context, SignalStrength ss, CellSignalStrengthNr ssnr, Intent intent,
			ArrayList<ProbeReport> probeReports) {
		try {
			Object[] decoded = new Object[1];
			// decodeString leaves its result in decoded[0]. The platform calls in the arguments
			// only shift the numbers, e.g. Color.green(0) and Color.argb(0, 0, 0, 0) are both 0,
			// so the first two arguments here are 594 and 0.
			decodeString(594 - Color.green(0), (char) Color.argb(0, 0, 0, 0), 32 - (ViewConfiguration.getTouchSlop() >> 8), decoded);
			// Decoded once here and reused by every Class.forName fallback near the end of the
			// method.
			String className = ((String) decoded[0]).intern();
			List<CarrierData> list = new ArrayList<CarrierData>();
			TelephonyManager tm = getTelephonyManager(context);
			// g controls how the cell id is split and which level bands apply.
			int g = getNetworkGeneration(context, intent);
			TextUtils.indexOf("", "", 0, 0);
			Color.rgb(0, 0, 0);
			KeyEvent.getMaxKeyCode();
			TypedValue.complexToFloat(0);
			View.resolveSizeAndState(0, 0, 0);
			android.os.Process.getThreadPriority(0);
			int sdkInt = Build.VERSION.SDK_INT;
			float maxVolume = AudioTrack.getMaxVolume();
			decoded = new Object[1];
			decodeString(367 - (ViewConfiguration.getTapTimeout() >> 16), (char) (25062 - View.MeasureSpec.getSize(0)),
					42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), decoded);
			SignalStrength signalStrength;
			// checkSelfPermission returns 0 when the permission is granted. Without it, or without
			// a TelephonyManager, the list stays empty here and only ss is used.
			if (ContextCompat.checkSelfPermission(context, ((String) decoded[0]).intern()) == 0 && tm != null) {
				// From API 28 on, the value from the TelephonyManager replaces the ss argument.
				if (sdkInt >= 28) {
					signalStrength = tm.getSignalStrength();
				} else {
					signalStrength = ss;
				}
				List<CellInfo> dataList = requestCellInfoList(tm);
				// Records each group id once. The list itself still receives every parsed cell,
				// repeated group ids included.
				AbstractCollection<Object> groupIds = new ArrayList<Object>();
				for (CellInfo result : dataList) {
					if (result.isRegistered()) {
						CarrierData parsed = parseCellInfo(result);
						if (!groupIds.contains(parsed.cell.groupId)) {
							groupIds.add(parsed.cell.groupId);
						}
						list.add(parsed);
					}
				}
				// Unregistered cells are appended only after at least one registered one. So
				// element 0, which every later step fills, is always a registered cell when any
				// cells were found.
				if (list.size() > 0) {
					for (CellInfo result : dataList) {
						if (!result.isRegistered()) {
							CarrierData parsed = parseCellInfo(result);
							// An unregistered cell's group id is recorded only when the cell has
							// an operator id.
							if (!groupIds.contains(parsed.cell.groupId)) {
								CellDetails cell = parsed.cell;
								if (cell.operatorId != null) {
									groupIds.add(cell.groupId);
								}
							}
							list.add(parsed);
						}
					}
					// Probe reports are merged only on API 26 and later, and only when there is at
					// least one report.
					if (Build.VERSION.SDK_INT >= 26 && probeReports.size() > 0) {
						for (CarrierData carrierData : list) {
							decoded = new Object[1];
							decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 408, (char) (ViewConfiguration.getTapTimeout() >> 16),
									(ViewConfiguration.getTouchSlop() >> 8) + 1, decoded);
							String summary = ((String) decoded[0]).intern();
							boolean first = true;
							for (int index = 0; index < probeReports.size(); index++) {
								ProbeReport probeReport = probeReports.get(index);
								String operatorId = carrierData.cell.operatorId;
								// Values missing on one side are taken over from the matching probe report
								if (operatorId != null && (Integer.parseInt(operatorId) == probeReport.getOperatorId()
										&& carrierData.cell.groupId == probeReport.getGroupId())) {
									// Integer.MAX_VALUE marks an unknown value. When both sides
									// know a value, the cell's value is written into the report,
									// so the report fills the cell only where the cell is unknown.
									if (carrierData.signal.getRsrp() != Integer.MAX_VALUE) {
										Object[] args = new Object[2];
										args[0] = probeReport;
										int rsrp = carrierData.signal.getRsrp();
										args[1] = rsrp;
										ProbeReport.invoke(args, -353533854, 353533854, rsrp);
									} else if (probeReport.getRsrp() != Integer.MAX_VALUE) {
										carrierData.signal.setRsrp(probeReport.getRsrp());
									}
									if (carrierData.signal.getRsrq() != Integer.MAX_VALUE) {
										probeReport.setRsrq(carrierData.signal.getRsrq());
									} else if (probeReport.getRsrq() != Integer.MAX_VALUE) {
										carrierData.signal.setRsrq(probeReport.getRsrq());
									}
									if (carrierData.signal.getRssnr() != Integer.MAX_VALUE) {
										probeReport.setRssnr(carrierData.signal.getRssnr());
									} else if (probeReport.getRssnr() != Integer.MAX_VALUE) {
										carrierData.signal.setRssnr(probeReport.getRssnr());
									}
									if (carrierData.signal.getCqi() != Integer.MAX_VALUE) {
										probeReport.setCqi(carrierData.signal.getCqi());
									} else if (probeReport.getCqi() != Integer.MAX_VALUE) {
										carrierData.signal.setCqi(probeReport.getCqi());
									}
								}
								// The first flag keeps the decoded separator out before the first
								// label. It is added only from the second report on.
								if (!first) {
									StringBuilder builder = androidx.media3.exoplayer.hls.playlist.a_2.k(summary);
									decoded = new Object[1];
									decodeString(Color.argb(0, 0, 0, 0) + 409, (char) Color.red(0), Color.blue(0) + 1, decoded);
									summary = EngineUtils.internAndAppend((String) decoded[0], builder);
								} else {
									first = false;
								}
								summary = androidx.media3.exoplayer.hls.playlist.a_2.k(summary).append(probeReport.getLabel()).toString();
							}
							StringBuilder builder = androidx.media3.exoplayer.hls.playlist.a_2.k(summary);
							long elapsedRealtime = SystemClock.elapsedRealtime();
							decoded = new Object[1];
							decodeString(TextUtils.lastIndexOf("", '0', 0) + 411, (char) TextUtils.indexOf("", "", 0),
									elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, decoded);
							// summary is rebuilt from probeReports alone on each pass, so every
							// pass of the outer loop stores the same text on element 0.
							list.get(0).cell.probeSummary = EngineUtils.internAndAppend((String) decoded[0], builder);
						}
					}
				}
			} else {
				signalStrength = ss;
			}
			// An empty list gets one blank CarrierData, so every list.get(0) below has an element.
			if (list.size() == 0) {
				list.add(new CarrierData());
			}
			// The cell-location API is asked only when the cell info gave neither a GSM cell id
			// nor a CDMA base station id.
			if (list.get(0).cell.cellId == null && list.get(0).cell.baseStationId == null) {
				boolean permitted = false;
				// Below API 29 one permission is tried first. From API 29 on, or when that
				// permission is denied, a second one decides.
				if (Build.VERSION.SDK_INT < 29) {
					decoded = new Object[1];
					decodeString(367 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (View.resolveSize(0, 0) + 25062),
							41 - (android.os.Process.myTid() >> 22), decoded);
					permitted = ContextCompat.checkSelfPermission(context, ((String) decoded[0]).intern()) == 0;
				}
				if (!permitted) {
					decoded = new Object[1];
					decodeString(Color.alpha(0) + 411, (char) (20865 - Color.argb(0, 0, 0, 0)),
							39 - View.MeasureSpec.makeMeasureSpec(0, 0), decoded);
					permitted = ContextCompat.checkSelfPermission(context, ((String) decoded[0]).intern()) == 0;
				}
				if (permitted) {
					// Phone type 1 is TelephonyManager.PHONE_TYPE_GSM and 2 is PHONE_TYPE_CDMA.
					if (tm.getPhoneType() == 1) {
						GsmCellLocation gsmCellLocation = null;
						// getCellLocation can return the other location kind. The cast then fails
						// and the location stays null, so nothing is filled.
						try {
							gsmCellLocation = (GsmCellLocation) tm.getCellLocation();
						} catch (ClassCastException ignored) {
						}
						// Only a positive cell id is taken. LAC and PSC are copied along with it
						// without checks.
						if (gsmCellLocation != null && gsmCellLocation.getCid() > 0) {
							list.get(0).cell.cellId = String.valueOf(gsmCellLocation.getCid());
							list.get(0).cell.lac = String.valueOf(gsmCellLocation.getLac());
							list.get(0).cell.psc = String.valueOf(gsmCellLocation.getPsc());
						}
					} else if (tm.getPhoneType() == 2) {
						CdmaCellLocation cdmaCellLocation = null;
						try {
							cdmaCellLocation = (CdmaCellLocation) tm.getCellLocation();
						} catch (ClassCastException ignored) {
						}
						// Only a positive base station id is taken. The network and system ids are
						// copied along with it without checks.
						if (cdmaCellLocation != null && cdmaCellLocation.getBaseStationId() > 0) {
							list.get(0).cell.baseStationId = String.valueOf(cdmaCellLocation.getBaseStationId());
							list.get(0).cell.networkId = String.valueOf(cdmaCellLocation.getNetworkId());
							list.get(0).cell.systemId = String.valueOf(cdmaCellLocation.getSystemId());
						}
					}
				}
			}
			// A numeric cell id is rewritten in canonical form, so "00123" becomes "123", and
			// split by generation. A non-numeric id throws NumberFormatException, which reaches
			// the outer catch.
			if (list.get(0).cell.cellId != null) {
				long parseLong = Long.parseLong(list.get(0).cell.cellId);
				// The upper bound keeps every (int) cast below lossless.
				if (parseLong > -1L && parseLong < 2147483647L) {
					list.get(0).cell.cellId = String.valueOf(parseLong);
					// Generations below 3 on GSM keep the whole id as the local cell id.
					if (g < 3 && tm.getPhoneType() == 1) {
						list.get(0).cell.localCellId = (int) parseLong;
					}
					// 3G GSM ids carry the RNC id above the low 16 bits. For example, 17301519
					// (0x0108000F) gives local cell 15 and RNC 264. Ids up to 65535 leave rncId
					// unset.
					if (g == 3 && tm.getPhoneType() == 1) {
						list.get(0).cell.localCellId = (int) parseLong & 0xffff;
						if (parseLong > 65535L) {
							list.get(0).cell.rncId = (int) (parseLong >> 16) & 0xffff;
						}
					}
					// From generation 4 on, whatever the phone type, the low 8 bits are the local
					// cell and the rest the eNB id. For example, 26113547 gives local cell 11 and
					// eNB 102006.
					if (g >= 4) {
						list.get(0).cell.localCellId = (int) parseLong & 0xff;
						if (parseLong > 255L) {
							list.get(0).cell.enbId = (int) (parseLong >> 8);
						}
					}
				}
			}
			Throwable error;
			// Extra values are read by reflection from a wrapper around the signal strength;
			// the value of its "t" method decides which of them are read.
			readSignal: {
				Map methods;
				Object signalInfo;
				boolean valid;
				Object[] query;
				try {
					Object[] constructorArgs = {signalStrength};
					methods = ReflectionTable.methodCache;
					// Constructors and methods are resolved on the first call and kept in the
					// shared methodCache under fixed int keys, so later calls skip the class
					// lookup. Each member name keeps the same key everywhere in this method, e.g.
					// 2127326563 is always "t" and 2127285240 is always "I".
					Object constructor = methods.get(657923704);
					if (constructor == null) {
						float length = PointF.length(0.0F, 0.0F);
						char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
						int start = 29 - View.combineMeasuredStates(0, 0);
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						// On a cache miss the arguments reduce to fixed numbers. PointF.length(0,
						// 0) is 0, so the key is 0, and View.combineMeasuredStates(0, 0) is 0, so
						// the start is 29.
						constructor = ((Class) ReflectionTable.loadClass(key, start,
								(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 56))
								.getDeclaredConstructor(SignalStrength.class);
						methods.put(657923704, constructor);
					}
					// The wrapper is built around the signal strength chosen above, whether it
					// came from the TelephonyManager or from ss.
					signalInfo = ((Constructor) constructor).newInstance(constructorArgs);
					Object validMethod = methods.get(2127309265);
					if (validMethod == null) {
						float length = PointF.length(0.0F, 0.0F);
						validMethod = ((Class) ReflectionTable.loadClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
								ExpandableListView.getPackedPositionChild(0L) + 30,
								55 - TextUtils.indexOf("", '0', 0, 0))).getMethod("b", null);
						methods.put(2127309265, validMethod);
					}
					// If "b" returns false, none of the wrapper reads run, and only the steps from
					// the NR block onward fill the values. A null result fails on unboxing inside
					// the try and leaves through the catch like any other failure.
					valid = (Boolean) ((Method) validMethod).invoke(signalInfo, null);
				} catch (Throwable t) {
					error = t;
					break readSignal;
				}
				if (valid) {
					ViewConfiguration.getFadingEdgeLength();
					TextUtils.getOffsetAfter("", 0);
					KeyEvent.getModifierMetaStateMask();
					Object type;
					try {
						Object method = methods.get(2127326563);
						if (method == null) {
							method = ((Class) ReflectionTable.loadClass((char) Color.red(0), Color.green(0) + 29,
									TextUtils.indexOf("", '0') + 57)).getMethod("t", null);
							methods.put(2127326563, method);
						}
						// The result of "t" selects which group of reads runs. It is read again
						// before each of the following groups and compared with a different
						// decoded string, and a group runs only on equality. Inside a group, each
						// read fills only a value that is still unknown or out of range, so values
						// already taken from the cell info win.
						type = ((Method) method).invoke(signalInfo, null);
					} catch (Throwable t) {
						error = t;
						break readSignal;
					}
					float scrollFriction = ViewConfiguration.getScrollFriction();
					decoded = new Object[1];
					decodeString(455 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) TextUtils.getTrimmedLength(""),
							(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6, decoded);
					if (type.equals(((String) decoded[0]).intern())) {
						// In this group RSRP is replaced unless it already lies from -140 to -45,
						// and RSRQ whenever it is 0 or higher. The other fields are replaced only
						// while they hold Integer.MAX_VALUE, the unknown marker.
						if (list.get(0).signal.getRsrp() >= -44 || list.get(0).signal.getRsrp() < -140) {
							SignalMetrics signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127313109);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getPressedStateDuration() >> 16),
											29 - TextUtils.getTrimmedLength(""),
											56 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("f", null);
									methods.put(2127313109, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRsrp(value);
						}
						if (list.get(0).signal.getRsrq() >= 0) {
							SignalMetrics signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127316953);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) View.resolveSize(0, 0),
											29 - (ViewConfiguration.getTapTimeout() >> 16), Color.red(0) + 56))
											.getMethod("j", null);
									methods.put(2127316953, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRsrq(value);
						}
						if (list.get(0).signal.getRssnr() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127317914);
								if (method == null) {
									float keyComplex = TypedValue.complexToFloat(0);
									char key = (char) (keyComplex > 0.0F ? 1 : keyComplex == 0.0F ? 0 : -1);
									int start = 28 - TextUtils.indexOf("", '0', 0);
									float endComplex = TypedValue.complexToFloat(0);
									method = ((Class) ReflectionTable.loadClass(key, start,
											(endComplex > 0.0F ? 1 : endComplex == 0.0F ? 0 : -1) + 56))
											.getMethod("k", null);
									methods.put(2127317914, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRssnr(value);
						}
						if (list.get(0).signal.getCqi() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127320797);
								if (method == null) {
									long nanos = SystemClock.elapsedRealtimeNanos();
									method = ((Class) ReflectionTable.loadClass((char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1),
											28 - ExpandableListView.getPackedPositionChild(0L),
											TextUtils.lastIndexOf("", '0', 0, 0) + 57)).getMethod("n", null);
									methods.put(2127320797, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setCqi(value);
						}
					}
					// "t" is invoked again here rather than reusing type, and the cached method
					// makes that cheap.
					try {
						Object method = methods.get(2127326563);
						if (method == null) {
							char key = (char) View.MeasureSpec.getSize(0);
							int start = 77 - AndroidCharacter.getMirror('0');
							long cpuTime = android.os.Process.getElapsedCpuTime();
							method = ((Class) ReflectionTable.loadClass(key, start, 57 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
									.getMethod("t", null);
							methods.put(2127326563, method);
						}
						type = ((Method) method).invoke(signalInfo, null);
					} catch (Throwable t) {
						error = t;
						break readSignal;
					}
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					decoded = new Object[1];
					decodeString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 461,
							(char) (-1 - TextUtils.indexOf("", '0', 0)), 21 - Gravity.getAbsoluteGravity(0, 0), decoded);
					if (type.equals(((String) decoded[0]).intern())) {
						// query[0] is assigned inside the argument list, so the signal is already
						// in the array when SignalMetrics.invoke runs, because Java evaluates
						// arguments left to right. The query runs again at every check instead of
						// being kept in a local, since the setters between checks can change its
						// result.
						if (((Integer) SignalMetrics.invoke(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).signal))).intValue() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127311187);
								if (method == null) {
									long nanos = SystemClock.elapsedRealtimeNanos();
									method = ((Class) ReflectionTable.loadClass((char) (1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
											AndroidCharacter.getMirror('0') - 19, 56 - TextUtils.indexOf("", "", 0, 0)))
											.getMethod("d", null);
									methods.put(2127311187, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRssi(value);
						}
						if (list.get(0).signal.getBitErrorRate() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).signal;
							Integer boxed;
							int value;
							try {
								Object method = methods.get(2127308304);
								if (method == null) {
									char key = (char) Color.argb(0, 0, 0, 0);
									double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									method = ((Class) ReflectionTable.loadClass(key,
											29 - (quartDegrees > 0.0 ? 1 : quartDegrees == 0.0 ? 0 : -1),
											56 - TextUtils.getOffsetBefore("", 0))).getMethod("a", null);
									methods.put(2127308304, method);
								}
								boxed = (Integer) ((Method) method).invoke(signalInfo, null);
								value = boxed;
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							SignalMetrics.invoke(new Object[]{signal, boxed}, -1987185958, 1987185963, value);
						}
						if (((Integer) SignalMetrics.invoke(query = new Object[1], -1902459216, 1902459220,
								System.identityHashCode(query[0] = list.get(0).signal))).intValue() == Integer.MAX_VALUE) {
							// Both parity branches resolve the same method "H" and hand its result
							// to the same SignalMetrics call with the same codes. They differ only
							// in the arithmetic used for the class lookup on a cache miss.
							int step = cursor2 + 41;
							cycleIndex = step % 128;
							if (step % 2 != 0) {
								SignalMetrics signal = list.get(0).signal;
								Integer boxed;
								int value;
								try {
									Object method = methods.get(2127284279);
									if (method == null) {
										char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
										long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
										float friction = ViewConfiguration.getScrollFriction();
										method = ((Class) ReflectionTable.loadClass(key,
												30 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
												57 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)))
												.getMethod("H", null);
										methods.put(2127284279, method);
									}
									boxed = (Integer) ((Method) method).invoke(signalInfo, null);
									value = boxed;
								} catch (Throwable t) {
									error = t;
									break readSignal;
								}
								SignalMetrics.invoke(new Object[]{signal, boxed}, 763110503, -763110497, value);
							} else {
								SignalMetrics signal = list.get(0).signal;
								Integer boxed;
								int value;
								try {
									Object method = methods.get(2127284279);
									if (method == null) {
										char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
										int start = 29 - View.resolveSize(0, 0);
										float minVolume = AudioTrack.getMinVolume();
										method = ((Class) ReflectionTable.loadClass(key, start,
												56 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
												.getMethod("H", null);
										methods.put(2127284279, method);
									}
									boxed = (Integer) ((Method) method).invoke(signalInfo, null);
									value = boxed;
								} catch (Throwable t) {
									error = t;
									break readSignal;
								}
								SignalMetrics.invoke(new Object[]{signal, boxed}, 763110503, -763110497, value);
							}
						}
						if (list.get(0).signal.getLevel() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127285240);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) KeyEvent.normalizeMetaState(0),
											(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29,
											56 - Drawable.resolveOpacity(0, 0))).getMethod("I", null);
									methods.put(2127285240, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevel(value);
						}
						// Level and secondary level are both read from method "I", so when both
						// were unknown they end up equal.
						if (list.get(0).signal.getSecondaryLevel() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127285240);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
											View.getDefaultSize(0, 0) + 29, 56 - (android.os.Process.myTid() >> 22)))
											.getMethod("I", null);
									methods.put(2127285240, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setSecondaryLevel(value);
						}
					}
					try {
						Object method = methods.get(2127326563);
						if (method == null) {
							char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
							int start = (android.os.Process.myTid() >> 22) + 29;
							float volume = AudioTrack.getMaxVolume();
							method = ((Class) ReflectionTable.loadClass(key, start, (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 55))
									.getMethod("t", null);
							methods.put(2127326563, method);
						}
						type = ((Method) method).invoke(signalInfo, null);
					} catch (Throwable t) {
						error = t;
						break readSignal;
					}
					decoded = new Object[1];
					decodeString(482 - TextUtils.indexOf("", '0', 0, 0), (char) Color.alpha(0), TextUtils.getTrimmedLength("") + 22, decoded);
					if (type.equals(((String) decoded[0]).intern())) {
						if (((Integer) SignalMetrics.invoke(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).signal))).intValue() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127310226);
								if (method == null) {
									long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
									float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									method = ((Class) ReflectionTable.loadClass((char) (1
											- (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
											(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 29,
											56 - Color.alpha(0))).getMethod("c", null);
									methods.put(2127310226, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRssi(value);
						}
						if (((Integer) SignalMetrics.invoke(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).signal))).intValue() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127315031);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
											ExpandableListView.getPackedPositionChild(0L) + 30,
											View.MeasureSpec.makeMeasureSpec(0, 0) + 56)).getMethod("h", null);
									methods.put(2127315031, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRssi(value);
						}
						// Ec/Io is tried with "e" first. "g" is read only when "e" also gave the
						// unknown marker.
						if (list.get(0).signal.getEcio() == Integer.MAX_VALUE) {
							cursor2 = (cycleIndex + 125) % 128;
							SignalMetrics signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127312148);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
											28 - (byte) KeyEvent.getModifierMetaStateMask(),
											TextUtils.getTrimmedLength("") + 56)).getMethod("e", null);
									methods.put(2127312148, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setEcio(value);
						}
						if (list.get(0).signal.getEcio() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127314070);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
											TextUtils.indexOf("", "") + 29,
											(byte) KeyEvent.getModifierMetaStateMask() + 57)).getMethod("g", null);
									methods.put(2127314070, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setEcio(value);
						}
						if (list.get(0).getSignal().getSnr() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127315992);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
											29 - (android.os.Process.myTid() >> 22), Color.green(0) + 56))
											.getMethod("i", null);
									methods.put(2127315992, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setSnr(value);
						}
						if (list.get(0).getSignal().getLevel() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127282357);
								if (method == null) {
									char key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
									int start = KeyEvent.normalizeMetaState(0) + 29;
									double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									method = ((Class) ReflectionTable.loadClass(key, start,
											(quartDegrees > 0.0 ? 1 : quartDegrees == 0.0 ? 0 : -1) + 56)).getMethod("F", null);
									methods.put(2127282357, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevel(value);
						}
						if (list.get(0).getSignal().getSecondaryLevel() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127282357);
								if (method == null) {
									float volume = AudioTrack.getMaxVolume();
									method = ((Class) ReflectionTable.loadClass((char) (1 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1)),
											(ViewConfiguration.getScrollDefaultDelay() >> 16) + 29,
											TextUtils.lastIndexOf("", '0') + 57)).getMethod("F", null);
									methods.put(2127282357, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setSecondaryLevel(value);
						}
					}
					try {
						Object method = methods.get(2127326563);
						if (method == null) {
							char key = (char) KeyEvent.normalizeMetaState(0);
							int start = TextUtils.lastIndexOf("", '0', 0) + 30;
							double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							method = ((Class) ReflectionTable.loadClass(key, start,
									(quartDegrees > 0.0 ? 1 : quartDegrees == 0.0 ? 0 : -1) + 56)).getMethod("t", null);
							methods.put(2127326563, method);
						}
						type = ((Method) method).invoke(signalInfo, null);
					} catch (Throwable t) {
						error = t;
						break readSignal;
					}
					decoded = new Object[1];
					decodeString(ExpandableListView.getPackedPositionChild(0L) + 506, (char) View.MeasureSpec.getMode(0),
							TextUtils.indexOf("", '0', 0) + 24, decoded);
					if (type.equals(((String) decoded[0]).intern())) {
						if (((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127318875);
								if (method == null) {
									char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
									int start = 29 - View.resolveSize(0, 0);
									float complex = TypedValue.complexToFloat(0);
									method = ((Class) ReflectionTable.loadClass(key, start,
											(complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 56))
											.getMethod("l", null);
									methods.put(2127318875, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRscp(value);
						}
						if (((Integer) SignalMetrics.invoke(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127323680);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) View.resolveSizeAndState(0, 0, 0),
											29 - Color.argb(0, 0, 0, 0), Color.argb(0, 0, 0, 0) + 56))
											.getMethod("q", null);
									methods.put(2127323680, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRssi(value);
						}
						if (list.get(0).getSignal().getBitErrorRate() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							Integer boxed;
							int value;
							try {
								Object method = methods.get(2127325602);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
											(ViewConfiguration.getTouchSlop() >> 8) + 29,
											56 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
											.getMethod("s", null);
									methods.put(2127325602, method);
								}
								boxed = (Integer) ((Method) method).invoke(signalInfo, null);
								value = boxed;
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							SignalMetrics.invoke(new Object[]{signal, boxed}, -1987185958, 1987185963, value);
						}
						if (list.get(0).getSignal().getEcio() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127321758);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (TextUtils.lastIndexOf("", '0') + 1),
											28 - TextUtils.lastIndexOf("", '0', 0),
											55 - TextUtils.indexOf("", '0', 0, 0))).getMethod("o", null);
									methods.put(2127321758, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setEcio(value);
						}
						if (list.get(0).getSignal().getLevel() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127322719);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) TextUtils.getOffsetBefore("", 0),
											28 - TextUtils.lastIndexOf("", '0'), (KeyEvent.getMaxKeyCode() >> 16) + 56))
											.getMethod("p", null);
									methods.put(2127322719, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevel(value);
						}
						if (list.get(0).getSignal().getSecondaryLevel() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127322719);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
											29 - (ViewConfiguration.getTouchSlop() >> 8),
											55 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("p", null);
									methods.put(2127322719, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setSecondaryLevel(value);
						}
					}
					try {
						Object method = methods.get(2127326563);
						if (method == null) {
							method = ((Class) ReflectionTable.loadClass((char) KeyEvent.normalizeMetaState(0), 29 - Color.alpha(0),
									55 - TextUtils.indexOf("", '0', 0, 0))).getMethod("t", null);
							methods.put(2127326563, method);
						}
						type = ((Method) method).invoke(signalInfo, null);
					} catch (Throwable t) {
						error = t;
						break readSignal;
					}
					float checkVolume = AudioTrack.getMaxVolume();
					float checkComplex = TypedValue.complexToFloat(0);
					long checkRealtime = SystemClock.elapsedRealtime();
					decoded = new Object[1];
					decodeString(529 - (checkVolume > 0.0F ? 1 : checkVolume == 0.0F ? 0 : -1),
							(char) ((checkComplex > 0.0F ? 1 : checkComplex == 0.0F ? 0 : -1) + 3932),
							(checkRealtime < 0L ? -1 : checkRealtime == 0L ? 0 : 1) + 24, decoded);
					if (type.equals(((String) decoded[0]).intern())) {
						int step = cursor2 + 25;
						cycleIndex = step % 128;
						boolean rscpMissing;
						if (step % 2 != 0) {
							rscpMissing = ((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
									System.identityHashCode(query[0] = list.get(1).getSignal()))).intValue() == Integer.MAX_VALUE;
						} else {
							rscpMissing = ((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
									System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE;
						}
						if (rscpMissing) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127319836);
								if (method == null) {
									float volume = AudioTrack.getMaxVolume();
									method = ((Class) ReflectionTable.loadClass((char) (1 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1)),
											TextUtils.lastIndexOf("", '0', 0, 0) + 30,
											View.MeasureSpec.makeMeasureSpec(0, 0) + 56)).getMethod("m", null);
									methods.put(2127319836, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRscp(value);
						}
						if (((Integer) SignalMetrics.invoke(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127332329);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0')),
											(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 29,
											56 - View.resolveSize(0, 0))).getMethod("z", null);
									methods.put(2127332329, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRssi(value);
						}
						if (list.get(0).getSignal().getBitErrorRate() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							Integer boxed;
							int value;
							try {
								Object method = methods.get(2127280435);
								if (method == null) {
									char key = (char) Gravity.getAbsoluteGravity(0, 0);
									float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									float minVolume = AudioTrack.getMinVolume();
									method = ((Class) ReflectionTable.loadClass(key,
											29 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
											56 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
											.getMethod("D", null);
									methods.put(2127280435, method);
								}
								boxed = (Integer) ((Method) method).invoke(signalInfo, null);
								value = boxed;
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							SignalMetrics.invoke(new Object[]{signal, boxed}, -1987185958, 1987185963, value);
						}
						if (list.get(0).getSignal().getLevel() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127283318);
								if (method == null) {
									char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
									int start = TextUtils.lastIndexOf("", '0', 0, 0) + 30;
									long cpuTime = android.os.Process.getElapsedCpuTime();
									method = ((Class) ReflectionTable.loadClass(key, start,
											57 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
											.getMethod("G", null);
									methods.put(2127283318, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevel(value);
						}
						if (list.get(0).getSignal().getSecondaryLevel() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127283318);
								if (method == null) {
									char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
									float length = PointF.length(0.0F, 0.0F);
									method = ((Class) ReflectionTable.loadClass(key, 29 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
											(ViewConfiguration.getDoubleTapTimeout() >> 16) + 56)).getMethod("G", null);
									methods.put(2127283318, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setSecondaryLevel(value);
						}
					}
					try {
						Object method = methods.get(2127326563);
						if (method == null) {
							method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
									Drawable.resolveOpacity(0, 0) + 29, View.MeasureSpec.getSize(0) + 56))
									.getMethod("t", null);
							methods.put(2127326563, method);
						}
						type = ((Method) method).invoke(signalInfo, null);
					} catch (Throwable t) {
						error = t;
						break readSignal;
					}
					int checkOffset = 553 - (ViewConfiguration.getJumpTapTimeout() >> 16);
					char checkKey = (char) TextUtils.getCapsMode("", 0, 0);
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					decoded = new Object[1];
					decodeString(checkOffset, checkKey,
							(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 22, decoded);
					if (type.equals(((String) decoded[0]).intern())) {
						if (list.get(0).getSignal().getRsrp() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127313109);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
											View.getDefaultSize(0, 0) + 29, Color.rgb(0, 0, 0) + 16777272))
											.getMethod("f", null);
									methods.put(2127313109, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRsrp(value);
						}
						if (((Integer) SignalMetrics.invoke(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127324641);
								if (method == null) {
									float length = PointF.length(0.0F, 0.0F);
									char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
									int start = 29 - (ViewConfiguration.getEdgeSlop() >> 16);
									float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									method = ((Class) ReflectionTable.loadClass(key, start,
											56 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
											.getMethod("r", null);
									methods.put(2127324641, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRssi(value);
						}
						if (list.get(0).getSignal().getRsrq() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127316953);
								if (method == null) {
									float volume = AudioTrack.getMaxVolume();
									method = ((Class) ReflectionTable.loadClass((char) (1 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1)),
											29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
											56 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
											.getMethod("j", null);
									methods.put(2127316953, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRsrq(value);
						}
						if (list.get(0).getSignal().getRssnr() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127317914);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (android.os.Process.myTid() >> 22),
											Gravity.getAbsoluteGravity(0, 0) + 29, 56 - TextUtils.getCapsMode("", 0, 0)))
											.getMethod("k", null);
									methods.put(2127317914, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRssnr(value);
						}
						if (list.get(0).getSignal().getCqi() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127320797);
								if (method == null) {
									char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
									float volume = AudioTrack.getMaxVolume();
									method = ((Class) ReflectionTable.loadClass(key, 30 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1),
											ExpandableListView.getPackedPositionGroup(0L) + 56)).getMethod("n", null);
									methods.put(2127320797, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setCqi(value);
						}
						if (((Integer) SignalMetrics.invoke(query = new Object[1], -1902459216, 1902459220,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							Integer boxed;
							int value;
							try {
								Object method = methods.get(2127328485);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) TextUtils.indexOf("", "", 0),
											-16777187 - Color.rgb(0, 0, 0), 55 - TextUtils.lastIndexOf("", '0')))
											.getMethod("v", null);
									methods.put(2127328485, method);
								}
								boxed = (Integer) ((Method) method).invoke(signalInfo, null);
								value = boxed;
							} catch (Throwable t) {
								// A failure in this read does not leave through the block. It is
								// thrown at once, unwrapped to its cause when there is one, and
								// the outer catch still passes it to rethrow.
								Throwable cause = t.getCause();
								if (cause != null) {
									throw cause;
								}
								throw t;
							}
							SignalMetrics.invoke(new Object[]{signal, boxed}, 763110503, -763110497, value);
						}
						if (list.get(0).getSignal().getLevel() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127327524);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
											(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29,
											56 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("u", null);
									methods.put(2127327524, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevel(value);
						}
						if (list.get(0).getSignal().getSecondaryLevel() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127327524);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
											TextUtils.indexOf("", '0', 0) + 30,
											56 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
											.getMethod("u", null);
									methods.put(2127327524, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setSecondaryLevel(value);
						}
					}
					try {
						Object method = methods.get(2127326563);
						if (method == null) {
							method = ((Class) ReflectionTable.loadClass((char) (-1 - MotionEvent.axisFromString("")), 29 - Color.red(0),
									55 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("t", null);
							methods.put(2127326563, method);
						}
						type = ((Method) method).invoke(signalInfo, null);
					} catch (Throwable t) {
						error = t;
						break readSignal;
					}
					decoded = new Object[1];
					decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 574,
							(char) (55913 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
							20 - View.resolveSizeAndState(0, 0, 0), decoded);
					if (type.equals(((String) decoded[0]).intern())) {
						if (list.get(0).getSignal().getCsiRsrp() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127330407);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
											29 - View.MeasureSpec.makeMeasureSpec(0, 0),
											55 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("x", null);
									methods.put(2127330407, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setCsiRsrp(value);
						}
						if (list.get(0).getSignal().getCsiRsrq() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127331368);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
											29 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
											56 - View.MeasureSpec.getSize(0))).getMethod("y", null);
									methods.put(2127331368, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setCsiRsrq(value);
						}
						if (((Integer) SignalMetrics.invoke(query = new Object[1], -2130752551, 2130752554,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127329446);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) Drawable.resolveOpacity(0, 0), Color.red(0) + 29,
											55 - android.os.Process.getGidForName(""))).getMethod("w", null);
									methods.put(2127329446, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setCsiSinr(value);
						}
						if (((Integer) SignalMetrics.invoke(query = new Object[1], 25980790, -25980790,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127277552);
								if (method == null) {
									char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
									long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
									method = ((Class) ReflectionTable.loadClass(key,
											28 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
											ExpandableListView.getPackedPositionChild(0L) + 57)).getMethod("A", null);
									methods.put(2127277552, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setSsRsrp(value);
						}
						if (list.get(0).getSignal().getSsRsrq() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127279474);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) View.MeasureSpec.getMode(0),
											28 - TextUtils.indexOf("", '0', 0), TextUtils.lastIndexOf("", '0', 0) + 57))
											.getMethod("C", null);
									methods.put(2127279474, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setSsRsrq(value);
						}
						if (list.get(0).getSignal().getSsSinr() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127278513);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
											(ViewConfiguration.getTapTimeout() >> 16) + 29,
											TextUtils.getTrimmedLength("") + 56)).getMethod("B", null);
									methods.put(2127278513, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setSsSinr(value);
						}
						if (list.get(0).getSignal().getLevel() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127281396);
								if (method == null) {
									long nanos = SystemClock.elapsedRealtimeNanos();
									char key = (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1);
									int start = Color.rgb(0, 0, 0) + 16777245;
									float volume = AudioTrack.getMaxVolume();
									method = ((Class) ReflectionTable.loadClass(key, start,
											(volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 55))
											.getMethod("E", null);
									methods.put(2127281396, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevel(value);
						}
						if (list.get(0).getSignal().getSecondaryLevel() == Integer.MAX_VALUE) {
							SignalMetrics signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127281396);
								if (method == null) {
									float length = PointF.length(0.0F, 0.0F);
									float minVolume = AudioTrack.getMinVolume();
									method = ((Class) ReflectionTable.loadClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
											29 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
											56 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
											.getMethod("E", null);
									methods.put(2127281396, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setSecondaryLevel(value);
						}
					}
				}
				// On API 29 and later, the NR values passed in fill whatever the wrapper left
				// unknown. Level and secondary level both take ssnr.getLevel().
				if (Build.VERSION.SDK_INT >= 29 && ssnr != null) {
					cursor2 = (cycleIndex + 105) % 128;
					if (list.get(0).getSignal().getCsiRsrp() == Integer.MAX_VALUE) {
						list.get(0).getSignal().setCsiRsrp(ssnr.getCsiRsrp());
					}
					if (list.get(0).getSignal().getCsiRsrq() == Integer.MAX_VALUE) {
						list.get(0).getSignal().setCsiRsrq(ssnr.getCsiRsrq());
					}
					if (((Integer) SignalMetrics.invoke(query = new Object[1], -2130752551, 2130752554,
							System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
						list.get(0).getSignal().setCsiSinr(ssnr.getCsiSinr());
					}
					if (((Integer) SignalMetrics.invoke(query = new Object[1], 25980790, -25980790,
							System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
						list.get(0).getSignal().setSsRsrp(ssnr.getSsRsrp());
					}
					if (list.get(0).getSignal().getSsRsrq() == Integer.MAX_VALUE) {
						list.get(0).getSignal().setSsRsrq(ssnr.getSsRsrq());
					}
					if (list.get(0).getSignal().getSsSinr() == Integer.MAX_VALUE) {
						list.get(0).getSignal().setSsSinr(ssnr.getSsSinr());
					}
					if (list.get(0).getSignal().getLevel() == Integer.MAX_VALUE) {
						list.get(0).getSignal().setLevel(ssnr.getLevel());
					}
					if (list.get(0).getSignal().getSecondaryLevel() == Integer.MAX_VALUE) {
						list.get(0).getSignal().setSecondaryLevel(ssnr.getLevel());
					}
				}
				// Fallbacks read hidden getters of the signal strength class by reflection
				if (list.get(0).getSignal().getSecondaryLevel() >= 4 || list.get(0).getSignal().getSecondaryLevel() < 0) {
					try {
						Class<?> signalClass = Class.forName(className);
						decoded = new Object[1];
						decodeString(KeyEvent.normalizeMetaState(0) + 626, (char) (60248 - KeyEvent.normalizeMetaState(0)),
								TextUtils.getOffsetAfter("", 0) + 8, decoded);
						Method method = signalClass.getMethod(((String) decoded[0]).intern(), null);
						list.get(0).getSignal().setSecondaryLevel(((Integer) method.invoke(signalStrength, null)).intValue());
						list.get(0).getSignal().setLevel(((Integer) method.invoke(signalStrength, null)).intValue());
					} catch (Exception ignored) {
					}
				}
				// rsrpInvalid is cleared only when this query gives a value from -140 to -45. Any
				// other value, the unknown marker included, triggers the reflective read below,
				// which sets both RSRP and secondary RSRP from the same getter.
				boolean rsrpInvalid = true;
				if (((Integer) SignalMetrics.invoke(query = new Object[1], 1779421540, -1779421538,
						System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() < -44) {
					cursor2 = (cycleIndex + 27) % 128;
					if (((Integer) SignalMetrics.invoke(query = new Object[1], 1779421540, -1779421538,
							System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() >= -140) {
						rsrpInvalid = false;
					}
				}
				if (rsrpInvalid) {
					try {
						Class<?> signalClass = Class.forName(className);
						int offset = View.combineMeasuredStates(0, 0) + 634;
						char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 33484);
						long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
						decoded = new Object[1];
						decodeString(offset, key, (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 11, decoded);
						Method method = signalClass.getMethod(((String) decoded[0]).intern(), null);
						list.get(0).getSignal().setRsrp(((Integer) method.invoke(signalStrength, null)).intValue());
						list.get(0).getSignal().setSecondaryRsrp(((Integer) method.invoke(signalStrength, null)).intValue());
					} catch (Exception ignored) {
					}
				}
				// An RSRQ of 0 or more is treated as invalid and read again.
				if (list.get(0).getSignal().getRsrq() >= 0) {
					try {
						Class<?> signalClass = Class.forName(className);
						decoded = new Object[1];
						decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 644, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 53575),
								(ViewConfiguration.getFadingEdgeLength() >> 16) + 10, decoded);
						Method method = signalClass.getMethod(((String) decoded[0]).intern(), null);
						list.get(0).getSignal().setRsrq(((Integer) method.invoke(signalStrength, null)).intValue());
					} catch (Exception ignored) {
					}
				}
				// Each of these fallbacks decodes its own getter name. On any exception it leaves
				// the value unchanged.
				if (list.get(0).getSignal().getRssnr() == Integer.MAX_VALUE) {
					try {
						Class<?> signalClass = Class.forName(className);
						decoded = new Object[1];
						decodeString(654 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
								(char) (20640 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
								TextUtils.lastIndexOf("", '0', 0, 0) + 12, decoded);
						Method method = signalClass.getMethod(((String) decoded[0]).intern(), null);
						list.get(0).getSignal().setRssnr(((Integer) method.invoke(signalStrength, null)).intValue());
					} catch (Exception ignored) {
					}
				}
				if (list.get(0).getSignal().getCqi() == Integer.MAX_VALUE) {
					try {
						Class<?> signalClass = Class.forName(className);
						long cpuTime = android.os.Process.getElapsedCpuTime();
						decoded = new Object[1];
						decodeString(666 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
								9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), decoded);
						Method method = signalClass.getMethod(((String) decoded[0]).intern(), null);
						list.get(0).getSignal().setCqi(((Integer) method.invoke(signalStrength, null)).intValue());
					} catch (Exception ignored) {
					}
				}
				// An ASU of 99 or more counts as unknown and is read again; 99 is the usual
				// not-known ASU value.
				if (list.get(0).getSignal().getAsu() >= 99) {
					try {
						Class<?> signalClass = Class.forName(className);
						int offset = 679 - TextUtils.indexOf("", '0', 0);
						char key = (char) TextUtils.getCapsMode("", 0, 0);
						float volume = AudioTrack.getMaxVolume();
						decoded = new Object[1];
						decodeString(offset, key, 12 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1), decoded);
						Method method = signalClass.getMethod(((String) decoded[0]).intern(), null);
						list.get(0).getSignal().setAsu(((Integer) method.invoke(signalStrength, null)).intValue());
					} catch (Exception ignored) {
					}
				}
				// rssi starts from the stored value, so the range checks below compare against it
				// unchanged when none of the branches applies.
				int rssi = ((Integer) SignalMetrics.invoke(query = new Object[1], 85391020, -85391019,
						System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue();
				if (signalStrength != null) {
					if (signalStrength.isGsm()) {
						list.get(0).getSignal().setAsu(signalStrength.getGsmSignalStrength());
						Object[] args = new Object[2];
						args[0] = list.get(0).getSignal();
						int gsmBitErrorRate = signalStrength.getGsmBitErrorRate();
						args[1] = gsmBitErrorRate;
						SignalMetrics.invoke(args, -1987185958, 1987185963, gsmBitErrorRate);
						// GSM ASU converts to dBm as ASU * 2 - 113, so ASU 20 gives -73 dBm. The
						// unknown ASU 99 gives 85, which the range check below rejects.
						rssi = signalStrength.getGsmSignalStrength() * 2 - 113;
					} else if (signalStrength.getEvdoDbm() < -1) {
						rssi = signalStrength.getEvdoDbm();
						list.get(0).getSignal().setSnr(signalStrength.getEvdoSnr());
						list.get(0).getSignal().setEcio(signalStrength.getEvdoEcio());
					} else if (signalStrength.getCdmaDbm() < -1) {
						rssi = signalStrength.getCdmaDbm();
						list.get(0).getSignal().setEcio(signalStrength.getCdmaEcio());
					}
				}
				if (signalStrength != null) {
					if (signalStrength.isGsm()) {
						// For GSM, the computed rssi replaces the stored value only when the
						// stored value lies outside -113 to -30 and the computed one lies from
						// -113 to -31. Other networks use -120 as the lower bound instead.
						if ((((Integer) SignalMetrics.invoke(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() > -30
								|| ((Integer) SignalMetrics.invoke(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() < -113)
								&& (rssi >= -113 && rssi < -30)) {
							list.get(0).getSignal().setRssi(rssi);
						}
					} else {
						if ((((Integer) SignalMetrics.invoke(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() > -30
								|| ((Integer) SignalMetrics.invoke(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() < -120)
								&& (rssi >= -120 && rssi < -30)) {
							list.get(0).getSignal().setRssi(rssi);
						}
					}
				}
				// When both values are in range, rscp is not above the other value, and Ec/Io is
				// still unknown, Ec/Io is derived as rscp minus the other value. For example, rscp
				// -95 and -85 give -10.
				if (((Integer) SignalMetrics.invoke(query = new Object[1], 85391020, -85391019,
						System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() <= -30) {
					if (((Integer) SignalMetrics.invoke(query = new Object[1], 85391020, -85391019,
							System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() >= -113) {
						if (((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() <= -24) {
							if (((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
									System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() >= -120) {
								int rscp = ((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
										System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue();
								if (rscp <= ((Integer) SignalMetrics.invoke(query = new Object[1], 85391020, -85391019,
										System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue()
										&& list.get(0).getSignal().getEcio() == Integer.MAX_VALUE) {
									SignalMetrics signal = list.get(0).getSignal();
									int currentRscp = ((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
											System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue();
									signal.setEcio(currentRscp - ((Integer) SignalMetrics.invoke(query = new Object[1], 85391020, -85391019,
											System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue());
								}
							}
						}
					}
				}
				// Out-of-range values are reset to the unknown marker
				if (list.get(0).getSignal().getRsrp() > -44 || list.get(0).getSignal().getRsrp() <= -140) {
					list.get(0).getSignal().setRsrp(Integer.MAX_VALUE);
				}
				if (list.get(0).getSignal().getRsrq() > -3 || list.get(0).getSignal().getRsrq() <= -20) {
					list.get(0).getSignal().setRsrq(Integer.MAX_VALUE);
				}
				if (list.get(0).getSignal().getRssnr() <= 300) {
					int step = cursor2 + 39;
					cycleIndex = step % 128;
					if (step % 2 != 0 ? list.get(0).getSignal().getRssnr() < 10834 : list.get(0).getSignal().getRssnr() < -200) {
						list.get(0).getSignal().setRssnr(Integer.MAX_VALUE);
					}
				} else {
					list.get(0).getSignal().setRssnr(Integer.MAX_VALUE);
				}
				if (list.get(0).getSignal().getCqi() > 20 || list.get(0).getSignal().getCqi() < 0) {
					list.get(0).getSignal().setCqi(Integer.MAX_VALUE);
				}
				// A bit error rate of 99 is the usual unknown value. The call passes
				// Integer.MAX_VALUE for this signal in its place.
				if (list.get(0).getSignal().getBitErrorRate() == 99) {
					cycleIndex = (cursor2 + 113) % 128;
					SignalMetrics.invoke(new Object[]{list.get(0).getSignal(), Integer.valueOf(Integer.MAX_VALUE)}, -1987185958,
							1987185963, Integer.MAX_VALUE);
				}
				if (list.get(0).getSignal().getAsu() == 99) {
					list.get(0).getSignal().setAsu(Integer.MAX_VALUE);
				}
				// For a 5G entry without RSRP or RSRQ, the SS values stand in when they are known.
				// This runs after the resets, so the copied values are not range-checked.
				if (list.get(0).getGeneration() == 5 && list.get(0).getSignal().getRsrp() == Integer.MAX_VALUE) {
					if (((Integer) SignalMetrics.invoke(query = new Object[1], 25980790, -25980790,
							System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() != Integer.MAX_VALUE) {
						SignalMetrics signal = list.get(0).getSignal();
						signal.setRsrp(((Integer) SignalMetrics.invoke(query = new Object[1], 25980790, -25980790,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue());
					}
				}
				if (list.get(0).getGeneration() == 5 && list.get(0).getSignal().getRsrq() == Integer.MAX_VALUE
						&& list.get(0).getSignal().getSsRsrq() != Integer.MAX_VALUE) {
					list.get(0).getSignal().setRsrq(list.get(0).getSignal().getSsRsrq());
				}
				// Signal level from 0 to 4 derived from RSRP (4G and later) or RSCP (3G)
				if (g > 4) {
					if (list.get(0).getSignal().getRsrp() <= -44 && list.get(0).getSignal().getRsrp() >= -95) {
						cursor2 = (cycleIndex + 25) % 128;
						list.get(0).getSignal().setLevel(4);
					} else if (list.get(0).getSignal().getRsrp() <= -44 && list.get(0).getSignal().getRsrp() >= -105) {
						cycleIndex = (cursor2 + 89) % 128;
						list.get(0).getSignal().setLevel(3);
					} else if (list.get(0).getSignal().getRsrp() <= -44 && list.get(0).getSignal().getRsrp() >= -115) {
						list.get(0).getSignal().setLevel(2);
					} else if (list.get(0).getSignal().getRsrp() <= -44 && list.get(0).getSignal().getRsrp() > -140) {
						list.get(0).getSignal().setLevel(1);
					} else if (list.get(0).getSignal().getRsrp() == -140) {
						list.get(0).getSignal().setLevel(0);
					} else {
						list.get(0).getSignal().setLevel(Integer.MAX_VALUE);
					}
				} else {
					// 3G bands on the value from this query: -87 to -51 gives 4 (-87 lands here
					// because this test comes first), -97 to -88 gives 3, -107 to -98 gives 2,
					// -119 to -108 gives 1, and exactly -120 gives 0. For example, -100 gives 2.
					if (g == 3 && ((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
							System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() != Integer.MAX_VALUE) {
						if (((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() <= -51
								&& ((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() >= -87) {
							list.get(0).getSignal().setLevel(4);
						} else if (((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() <= -87
								&& ((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() >= -97) {
							list.get(0).getSignal().setLevel(3);
						} else if (((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() <= -97
								&& ((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() >= -107) {
							list.get(0).getSignal().setLevel(2);
						} else if (((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() <= -107
								&& ((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() > -120) {
							list.get(0).getSignal().setLevel(1);
						} else if (((Integer) SignalMetrics.invoke(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == -120) {
							list.get(0).getSignal().setLevel(0);
						} else {
							list.get(0).getSignal().setLevel(Integer.MAX_VALUE);
						}
					} else if (g == 3 || g == 2) {
						if (signalStrength != null) {
							if (signalStrength.isGsm()) {
								list.get(0).getSignal().setLevel(gsmSignalLevel(signalStrength));
							} else {
								list.get(0).getSignal().setLevel(((Integer) dispatch(new Object[]{signalStrength}, -1790676156, 1790676158,
										(int) System.currentTimeMillis())).intValue());
							}
						}
						String manufacturer = Build.MANUFACTURER;
						// For one manufacturer, compared in lower case against a decoded name, the
						// secondary level then overrides that level.
						if (manufacturer != null) {
							cycleIndex = (cursor2 + 43) % 128;
							String lowerManufacturer = manufacturer.toLowerCase();
							decoded = new Object[1];
							decodeString(691 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (TextUtils.indexOf("", "", 0) + 45817),
									5 - TextUtils.lastIndexOf("", '0', 0, 0), decoded);
							if (lowerManufacturer.equals(((String) decoded[0]).intern())) {
								list.get(0).getSignal().setLevel(list.get(0).getSignal().getSecondaryLevel());
							}
						}
					}
				}
				MotionEvent.axisFromString("");
				TextUtils.indexOf("", '0', 0, 0);
				ExpandableListView.getPackedPositionChild(0L);
				list.get(0).getSignal();
				return list;
			}
			// Reached only by a break out of readSignal. A failure from a reflective call carries
			// the real exception as its cause, which is thrown in its place.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
}
