/*
 * Holds one reading of mobile radio measurements as 21 int fields, with Gson JSON names given by
 * the SerializedName keys. The copy constructor, toSignal and toString each move every field out
 * in turn. Some accessors go through the static dispatch method, which picks a load or store
 * helper from two int keys. Every accessor and helper also steps two static counters that all
 * instances share. toString builds labels at runtime through decodeWithKey and decodeShifted,
 * which call helper methods resolved by reflection and cached in ReflectionCache.methods.
 */
package com.jaldenia.lib.watcher;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.cipher.LongCipherState;
import com.runtime.cipher.ShiftCipherState;
import com.runtime.cipher.loader.ReflectionCache;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.Map;

import strings.StringPool;

final class MobileSignalSnapshot2 {

	/**
	 * Step counters advanced modulo 128 only by the two decode routines, kept apart from the
	 * accessor counters below.
	 */
	private static int decodeCounterA;
	private static int decodeCounterB;
	/**
	 * Names handed to Class.getMethod when the decode routines resolve their reflected helpers:
	 * mix and step are used by decodeWithKey, transform and advance by decodeShifted.
	 */
	public static final String mixMethodName = null;
	public static final String stepMethodName;
	public static final String advanceMethodName;
	/**
	 * Shared by every instance and by the static dispatch helpers; each accessor moves one or both
	 * forward by a fixed step modulo 128, so from their start values 0 and 1 they stay within
	 * 0..127.
	 */
	private static int primaryCounter;
	private static int secondaryCounter;
	/**
	 * charKey is the second int argument passed to the transform helper in decodeShifted; longKey
	 * is folded into each mixed value in decodeWithKey.
	 */
	private static int charKey;
	private static long longKey;
	public static final String transformMethodName;

	/**
	 * Every measurement starts at Integer.MAX_VALUE and keeps it until a setter or the copy
	 * constructor writes it, so a fresh snapshot reports MAX_VALUE for all 21 fields.
	 */
	@SerializedName("rssi")
	private int rssi = Integer.MAX_VALUE;

	@SerializedName("rssiSystem")
	private int rssiSystem = Integer.MAX_VALUE;

	@SerializedName("rscp")
	private int rscp = Integer.MAX_VALUE;

	@SerializedName("rsrp")
	private int rsrp = Integer.MAX_VALUE;

	@SerializedName("rsrpSystem")
	private int rsrpSystem = Integer.MAX_VALUE;

	@SerializedName("rsrq")
	private int rsrq = Integer.MAX_VALUE;

	@SerializedName("rssnr")
	private int rssnr = Integer.MAX_VALUE;

	@SerializedName("cqi")
	private int cqi = Integer.MAX_VALUE;

	@SerializedName("level")
	private int level = Integer.MAX_VALUE;

	@SerializedName("levelSystem")
	private int levelSystem = Integer.MAX_VALUE;

	@SerializedName("asu")
	private int asu = Integer.MAX_VALUE;

	@SerializedName("ber")
	private int ber = Integer.MAX_VALUE;

	@SerializedName("snr")
	private int snr = Integer.MAX_VALUE;

	@SerializedName("ecio")
	private int ecio = Integer.MAX_VALUE;

	@SerializedName("timingAdvance")
	private int timingAdvance = Integer.MAX_VALUE;

	@SerializedName("csiRsrp")
	private int csiRsrp = Integer.MAX_VALUE;

	@SerializedName("csiRsrq")
	private int csiRsrq = Integer.MAX_VALUE;

	@SerializedName("csiSinr")
	private int csiSinr = Integer.MAX_VALUE;

	@SerializedName("ssRsrp")
	private int ssRsrp = Integer.MAX_VALUE;

	@SerializedName("ssRsrq")
	private int ssRsrq = Integer.MAX_VALUE;

	@SerializedName("ssSinr")
	private int ssSinr = Integer.MAX_VALUE;

	static {
		// Runs once at class initialization, so the helper names and keys are set, and
		// StringPool.register has run, before toString can reach StringPool.get or either decode
		// routine.
		stepMethodName = "";
		advanceMethodName = "";
		secondaryCounter = 1;
		charKey = 330486215;
		longKey = 3452077437603288826L;
		transformMethodName = "";
		StringPool.register(MobileSignalSnapshot2.class, 26254, 26256);
	}

	/**
	 * Leaves every field at Integer.MAX_VALUE.
	 */
	public MobileSignalSnapshot2() {

	}

	/**
	 * Copies all 21 measurements from the source; a null source fails at the first getter call.
	 * ecio, csiRsrp, csiSinr and ssRsrp are read through dispatch with the same key pairs their
	 * getters use, so they arrive via loadEcio, the inline case 3, loadCsiSinr and loadSsRsrp.
	 * Each read also advances the shared counters.
	 */
	public MobileSignalSnapshot2(MobileSignalSnapshot2 mobileSignalSnapshot) {
		this.rssi = mobileSignalSnapshot.getRssi();
		this.rssiSystem = mobileSignalSnapshot.getRssiSystem();
		this.rscp = mobileSignalSnapshot.getRscp();
		this.rsrp = mobileSignalSnapshot.getRsrp();
		this.rsrpSystem = mobileSignalSnapshot.getRsrpSystem();
		this.rsrq = mobileSignalSnapshot.getRsrq();
		this.rssnr = mobileSignalSnapshot.getRssnr();
		this.cqi = mobileSignalSnapshot.getCqi();
		this.level = mobileSignalSnapshot.getLevel();
		this.levelSystem = mobileSignalSnapshot.getLevelSystem();
		this.asu = mobileSignalSnapshot.getAsu();
		this.ber = mobileSignalSnapshot.getBer();
		this.snr = mobileSignalSnapshot.getSnr();
		// dispatch selects on first + second, here -1646754953 + 1646754960 = 7, which is
		// loadEcio; the identity hash passed as the third argument does not affect the choice.
		this.ecio = (Integer)dispatch(new Object[]{mobileSignalSnapshot}, -1646754953, 1646754960, System.identityHashCode(mobileSignalSnapshot));
		this.timingAdvance = mobileSignalSnapshot.getTimingAdvance();
		this.csiRsrp = (Integer)dispatch(new Object[]{mobileSignalSnapshot}, 81863094, -81863091, System.identityHashCode(mobileSignalSnapshot));
		this.csiRsrq = mobileSignalSnapshot.getCsiRsrq();
		this.csiSinr = (Integer)dispatch(new Object[]{mobileSignalSnapshot}, -323499213, 323499213, System.identityHashCode(mobileSignalSnapshot));
		this.ssRsrp = (Integer)dispatch(new Object[]{mobileSignalSnapshot}, 887011817, -887011813, System.identityHashCode(mobileSignalSnapshot));
		this.ssRsrq = mobileSignalSnapshot.getSsRsrq();
		this.ssSinr = mobileSignalSnapshot.getSsSinr();
	}

	/**
	 * Sets secondaryCounter from primaryCounter, reads the field, then derives primaryCounter from
	 * the new secondary value; the counters never change what is returned.
	 */
	public final int getRssi() {
		int branch = secondaryCounter = (primaryCounter + 43) % 128;
		int rssi = this.rssi;
		int next = branch + 123;
		primaryCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return rssi;
	}

	/**
	 * Delegates to dispatch with key sum -423316208 + 423316209 = 1, which reaches storeRssi and
	 * writes args[1] into args[0].rssi.
	 */
	public final void setRssi(int rssi) {
		dispatch(new Object[]{this, rssi}, -423316208, 423316209, rssi);
	}

	/**
	 * Private, yet read both by the copy constructor on another instance and by toSignal.
	 */
	private int getRssiSystem() {
		int branch = secondaryCounter + 39;
		primaryCounter = branch % 128;
		if (branch % 2 != 0) {
			throw null;
		}
		return this.rssiSystem;
	}

	/**
	 * The write happens in both branches, after secondaryCounter is stepped from primaryCounter.
	 */
	public final void setRssiSystem(int rssiSystem) {
		int branch = primaryCounter + 57;
		secondaryCounter = branch % 128;
		if (branch % 2 == 0) {
			this.rssiSystem = rssiSystem;
			throw null;
		}
		this.rssiSystem = rssiSystem;
	}

	/**
	 * Steps secondaryCounter by 41 from primaryCounter; both branches read the same field.
	 */
	public final int getRscp() {
		int branch = primaryCounter + 41;
		secondaryCounter = branch % 128;
		int rscp;
		if (branch % 2 == 0) {
			rscp = this.rscp;
			int trap = 40 / 0;
		} else {
			rscp = this.rscp;
		}
		return rscp;
	}

	/**
	 * Stores the value and chains the counters: primaryCounter from secondaryCounter plus 91, then
	 * secondaryCounter from that result plus 107.
	 */
	public final void setRscp(int rscp) {
		int branch = primaryCounter = (secondaryCounter + 91) % 128;
		this.rscp = rscp;
		secondaryCounter = (branch + 107) % 128;
	}

	/**
	 * Reads between two chained counter steps, plus 53 and then plus 1.
	 */
	public final int getRsrp() {
		int branch = secondaryCounter = (primaryCounter + 53) % 128;
		int rsrp = this.rsrp;
		primaryCounter = (branch + 1) % 128;
		return rsrp;
	}

	/**
	 * Key sum -709080227 + 709080229 = 2 routes to storeRsrp.
	 */
	public final void setRsrp(int rsrp) {
		dispatch(new Object[]{this, rsrp}, -709080227, 709080229, rsrp);
	}

	/**
	 * Only primaryCounter changes here, derived from secondaryCounter, which is read but left as
	 * it is.
	 */
	public final int getRsrpSystem() {
		int current = secondaryCounter;
		int rsrpSystem = this.rsrpSystem;
		primaryCounter = (current + 49) % 128;
		return rsrpSystem;
	}

	/**
	 * Both counter updates come from the primaryCounter value read on entry (plus 101, then plus
	 * 97), so the second write to secondaryCounter replaces the first.
	 */
	public final void setRsrpSystem(int rsrpSystem) {
		int current = primaryCounter;
		int branch = current + 101;
		secondaryCounter = branch % 128;
		if (branch % 2 == 0) {
			this.rsrpSystem = rsrpSystem;
			int trap = 30 / 0;
		} else {
			this.rsrpSystem = rsrpSystem;
		}
		current += 97;
		secondaryCounter = current % 128;
		if (current % 2 == 0) {
			throw null;
		}
	}

	public final int getRsrq() {
		int branch = primaryCounter + 109;
		secondaryCounter = branch % 128;
		int rsrq;
		if (branch % 2 == 0) {
			rsrq = this.rsrq;
			int trap = 8 / 0;
		} else {
			rsrq = this.rsrq;
		}
		return rsrq;
	}

	/**
	 * Stores first, then chains secondaryCounter and primaryCounter with steps of 33 and 79.
	 */
	public final void setRsrq(int rsrq) {
		int branch = secondaryCounter = (primaryCounter + 33) % 128;
		this.rsrq = rsrq;
		int next = branch + 79;
		primaryCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Derives primaryCounter from secondaryCounter plus 95 before the field is read.
	 */
	public final int getRssnr() {
		int branch = secondaryCounter + 95;
		primaryCounter = branch % 128;
		if (branch % 2 != 0) {
			throw null;
		}
		return this.rssnr;
	}

	/**
	 * Key sum -533907253 + 533907259 = 6 routes to storeRssnr.
	 */
	public final void setRssnr(int rssnr) {
		dispatch(new Object[]{this, rssnr}, -533907253, 533907259, rssnr);
	}

	/**
	 * The second step starts from the reduced value, so primaryCounter ends as ((primaryCounter +
	 * 3) % 128 + 105) % 128.
	 */
	public final int getCqi() {
		int branch = primaryCounter + 3;
		int next = branch % 128;
		secondaryCounter = next;
		int cqi;
		if (branch % 2 == 0) {
			cqi = this.cqi;
			int trap = 40 / 0;
		} else {
			cqi = this.cqi;
		}
		next += 105;
		primaryCounter = next % 128;
		if (next % 2 != 0) {
			int trap = 97 / 0;
		}
		return cqi;
	}

	/**
	 * Assigns the field in both branches after stepping secondaryCounter by 61.
	 */
	public final void setCqi(int cqi) {
		int branch = primaryCounter + 61;
		secondaryCounter = branch % 128;
		if (branch % 2 == 0) {
			this.cqi = cqi;
			int trap = 71 / 0;
		} else {
			this.cqi = cqi;
		}
	}

	/**
	 * Steps primaryCounter from secondaryCounter plus 1; the same field is read in both branches.
	 */
	public final int getLevel() {
		int branch = secondaryCounter + 1;
		primaryCounter = branch % 128;
		int level;
		if (branch % 2 != 0) {
			level = this.level;
			int trap = 87 / 0;
		} else {
			level = this.level;
		}
		return level;
	}

	/**
	 * Plain store; only primaryCounter moves, by 17 from secondaryCounter.
	 */
	public final void setLevel(int level) {
		int current = secondaryCounter;
		this.level = level;
		primaryCounter = (current + 17) % 128;
	}

	/**
	 * Plain read; only secondaryCounter moves, by 43 from primaryCounter.
	 */
	public final int getLevelSystem() {
		int current = primaryCounter;
		int levelSystem = this.levelSystem;
		secondaryCounter = (current + 43) % 128;
		return levelSystem;
	}

	/**
	 * Key sum -1511666163 + 1511666168 = 5 routes to storeLevelSystem.
	 */
	public final void setLevelSystem(int levelSystem) {
		dispatch(new Object[]{this, levelSystem}, -1511666163, 1511666168, levelSystem);
	}

	/**
	 * Chains the counters with steps of 9 and 61 around the read.
	 */
	public final int getAsu() {
		int branch = secondaryCounter = (primaryCounter + 9) % 128;
		int asu = this.asu;
		int next = branch + 61;
		primaryCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return asu;
	}

	/**
	 * Plain store; primaryCounter becomes secondaryCounter plus 87, modulo 128.
	 */
	public final void setAsu(int asu) {
		int current = secondaryCounter;
		this.asu = asu;
		primaryCounter = (current + 87) % 128;
	}

	/**
	 * Same shape as getCqi: the second step (plus 119) builds on the reduced first result.
	 */
	public final int getBer() {
		int branch = primaryCounter + 93;
		int next = branch % 128;
		secondaryCounter = next;
		int ber;
		if (branch % 2 == 0) {
			ber = this.ber;
			int trap = 50 / 0;
		} else {
			ber = this.ber;
		}
		next += 119;
		primaryCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return ber;
	}

	/**
	 * The store precedes the counter step, so the field is already written when the parity check
	 * runs.
	 */
	public final void setBer(int ber) {
		int current = primaryCounter;
		this.ber = ber;
		int branch = current + 93;
		secondaryCounter = branch % 128;
		if (branch % 2 == 0) {
			int trap = 19 / 0;
		}
	}

	/**
	 * Steps secondaryCounter by 57 from primaryCounter before reading the field.
	 */
	public final int getSnr() {
		int branch = primaryCounter + 57;
		secondaryCounter = branch % 128;
		if (branch % 2 == 0) {
			throw null;
		}
		return this.snr;
	}

	/**
	 * Writes the field on both paths; primaryCounter is then derived from the reduced secondary
	 * value plus 9.
	 */
	public final void setSnr(int snr) {
		int branch = primaryCounter + 13;
		int next = branch % 128;
		secondaryCounter = next;
		if (branch % 2 == 0) {
			this.snr = snr;
			throw null;
		}
		this.snr = snr;
		next += 9;
		primaryCounter = next % 128;
		if (next % 2 != 0) {
			int trap = 34 / 0;
		}
	}

	/**
	 * Has no body of its own: dispatch with key sum 7 routes to loadEcio, and the boxed Integer it
	 * returns is unboxed here.
	 */
	public final int getEcio() {
		return (Integer)dispatch(new Object[]{this}, -1646754953, 1646754960, System.identityHashCode(this));
	}

	/**
	 * Direct store; unlike getEcio, it does not go through dispatch.
	 */
	public final void setEcio(int ecio) {
		int branch = primaryCounter = (secondaryCounter + 61) % 128;
		this.ecio = ecio;
		int next = branch + 47;
		secondaryCounter = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Derives primaryCounter from secondaryCounter plus 119 before the read.
	 */
	public final int getTimingAdvance() {
		int branch = secondaryCounter + 119;
		primaryCounter = branch % 128;
		if (branch % 2 != 0) {
			throw null;
		}
		return this.timingAdvance;
	}

	/**
	 * Plain store with a single counter step of 95.
	 */
	public final void setTimingAdvance(int timingAdvance) {
		int current = primaryCounter;
		this.timingAdvance = timingAdvance;
		secondaryCounter = (current + 95) % 128;
	}

	/**
	 * Key sum 81863094 - 81863091 = 3 selects the inline case in dispatch, which reads csiRsrp
	 * directly.
	 */
	public final int getCsiRsrp() {
		return (Integer)dispatch(new Object[]{this}, 81863094, -81863091, System.identityHashCode(this));
	}

	/**
	 * Writes the field on both paths, then steps secondaryCounter from the reduced primary value
	 * plus 17.
	 */
	public final void setCsiRsrp(int csiRsrp) {
		int branch = secondaryCounter + 59;
		int next = branch % 128;
		primaryCounter = next;
		if (branch % 2 != 0) {
			this.csiRsrp = csiRsrp;
			throw null;
		}
		this.csiRsrp = csiRsrp;
		next += 17;
		secondaryCounter = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	/**
	 * The field is read before the counter step, into a local that is then returned.
	 */
	public final int getCsiRsrq() {
		int current = primaryCounter;
		int csiRsrq = this.csiRsrq;
		int branch = current + 119;
		secondaryCounter = branch % 128;
		if (branch % 2 == 0) {
			throw null;
		}
		return csiRsrq;
	}

	/**
	 * Plain store between two chained counter steps, plus 61 and then plus 11.
	 */
	public final void setCsiRsrq(int csiRsrq) {
		int branch = secondaryCounter = (primaryCounter + 61) % 128;
		this.csiRsrq = csiRsrq;
		primaryCounter = (branch + 11) % 128;
	}

	/**
	 * Key sum -323499213 + 323499213 = 0 matches no listed case, so dispatch falls to its default,
	 * loadCsiSinr.
	 */
	public final int getCsiSinr() {
		return (Integer)dispatch(new Object[]{this}, -323499213, 323499213, System.identityHashCode(this));
	}

	/**
	 * Plain store; the counters chain with steps of 93 and 3.
	 */
	public final void setCsiSinr(int csiSinr) {
		int branch = primaryCounter = (secondaryCounter + 93) % 128;
		this.csiSinr = csiSinr;
		secondaryCounter = (branch + 3) % 128;
	}

	/**
	 * Key sum 887011817 - 887011813 = 4 routes to loadSsRsrp.
	 */
	public final int getSsRsrp() {
		return (Integer)dispatch(new Object[]{this}, 887011817, -887011813, System.identityHashCode(this));
	}

	/**
	 * As in setRsrpSystem, both updates to secondaryCounter come from the primaryCounter value
	 * read on entry.
	 */
	public final void setSsRsrp(int ssRsrp) {
		int current = primaryCounter;
		int branch = current + 125;
		secondaryCounter = branch % 128;
		if (branch % 2 == 0) {
			this.ssRsrp = ssRsrp;
			throw null;
		}
		this.ssRsrp = ssRsrp;
		current += 15;
		secondaryCounter = current % 128;
		if (current % 2 == 0) {
			int trap = 87 / 0;
		}
	}

	/**
	 * Plain read between chained steps of 97 and 63.
	 */
	public final int getSsRsrq() {
		int branch = secondaryCounter = (primaryCounter + 97) % 128;
		int ssRsrq = this.ssRsrq;
		primaryCounter = (branch + 63) % 128;
		return ssRsrq;
	}

	/**
	 * Writes the field on both paths; primaryCounter then becomes the reduced secondary value plus
	 * 3.
	 */
	public final void setSsRsrq(int ssRsrq) {
		int branch = primaryCounter + 49;
		int next = branch % 128;
		secondaryCounter = next;
		if (branch % 2 == 0) {
			this.ssRsrq = ssRsrq;
			throw null;
		}
		this.ssRsrq = ssRsrq;
		next += 3;
		primaryCounter = next % 128;
	}

	/**
	 * Stores before stepping primaryCounter from secondaryCounter plus 21.
	 */
	public final void setSsSinr(int ssSinr) {
		int current = secondaryCounter;
		this.ssSinr = ssSinr;
		int branch = current + 21;
		primaryCounter = branch % 128;
		if (branch % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Unlike most getters, this one reads the field only after the first counter update.
	 */
	public final int getSsSinr() {
		int branch = primaryCounter + 9;
		int next = branch % 128;
		secondaryCounter = next;
		if (branch % 2 == 0) {
			throw null;
		}
		int ssSinr = this.ssSinr;
		next += 19;
		primaryCounter = next % 128;
		return ssSinr;
	}

	/**
	 * Builds a new JaldeniaNetworkMobileSignal carrying the same 21 values in declaration order,
	 * holding this object's monitor while it reads. The four dispatch-backed fields use the same
	 * key pairs as getEcio, getCsiRsrp, getCsiSinr and getSsRsrp, so this path also moves the
	 * shared counters.
	 */
	public final synchronized JaldeniaNetworkMobileSignal toSignal() {
		JaldeniaNetworkMobileSignal signal = new JaldeniaNetworkMobileSignal();
		signal.setRssi(this.getRssi());
		signal.setRssiSystem(this.getRssiSystem());
		signal.setRscp(this.getRscp());
		signal.setRsrp(this.getRsrp());
		signal.setRsrpSystem(this.getRsrpSystem());
		signal.setRsrq(this.getRsrq());
		signal.setRssnr(this.getRssnr());
		signal.setCqi(this.getCqi());
		signal.setLevel(this.getLevel());
		signal.setLevelSystem(this.getLevelSystem());
		signal.setAsu(this.getAsu());
		signal.setBer(this.getBer());
		signal.setSnr(this.getSnr());
		signal.setEcio((Integer)dispatch(new Object[]{this}, -1646754953, 1646754960, System.identityHashCode(this)));
		signal.setTimingAdvance(this.getTimingAdvance());
		signal.setCsiRsrp((Integer)dispatch(new Object[]{this}, 81863094, -81863091, System.identityHashCode(this)));
		signal.setCsiRsrq(this.getCsiRsrq());
		signal.setCsiSinr((Integer)dispatch(new Object[]{this}, -323499213, 323499213, System.identityHashCode(this)));
		signal.setSsRsrp((Integer)dispatch(new Object[]{this}, 887011817, -887011813, System.identityHashCode(this)));
		signal.setSsRsrq(this.getSsRsrq());
		signal.setSsSinr(this.getSsSinr());
		// A final counter step after every field has been copied; the result is already complete.
		secondaryCounter = (primaryCounter + 41) % 128;
		return signal;
	}

	@Override
	public final String toString() {
		// Appends a label and a value for each of the 21 fields, in an order unlike the
		// declaration order: level, levelSystem and asu come first. Values come straight from the
		// fields rather than from getters, so the accessor counters move only in the last step.
		// Each label is the interned result of decodeWithKey or decodeShifted, applied to a
		// StringPool entry or a literal, with arguments that mix constants and platform query
		// results.
		StringBuilder builder = new StringBuilder();
		// getScrollBarFadeDuration is shifted right by 16 before it is added, so only its high
		// bits can move the key away from 41341.
		int key = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41341;
		Object[] label = new Object[1];
		decodeWithKey("", key, label);
		builder.append(((String)label[0]).intern()).append(this.level);

		// complexToFloat(0) yields 0.0, whose sign term is 0, leaving the key at 65287.
		float complex = TypedValue.complexToFloat(0);
		key = (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 65287;
		label = new Object[1];
		decodeWithKey(StringPool.get(5472), key, label);
		builder.append(((String)label[0]).intern()).append(this.levelSystem);

		// Each decodeShifted call takes an offset added to every char, an output length the
		// encoded text must cover, and a rotation no larger than that length.
		int offset = android.os.Process.getGidForName("") + 105;
		int length = (android.os.Process.myTid() >> 22) + 6;
		int rotation = 1 - ExpandableListView.getPackedPositionChild(0L);
		label = new Object[1];
		decodeShifted(true, "", offset, length, rotation, label);
		builder.append(((String)label[0]).intern()).append(this.asu);

		offset = View.resolveSize(0, 0) + 108;
		length = 7 - (ViewConfiguration.getJumpTapTimeout() >> 16);
		double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		rotation = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1;
		label = new Object[1];
		decodeShifted(true, StringPool.get(5473), offset, length, rotation, label);
		builder.append(((String)label[0]).intern()).append(this.rssi);

		offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
		length = 61 - AndroidCharacter.getMirror('0');
		rotation = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
		label = new Object[1];
		decodeShifted(false, StringPool.get(5474), offset, length, rotation, label);
		builder.append(((String)label[0]).intern()).append(this.rssiSystem);

		key = ExpandableListView.getPackedPositionType(0L) + 41491;
		label = new Object[1];
		decodeWithKey(StringPool.get(5475), key, label);
		builder.append(((String)label[0]).intern()).append(this.rscp);

		offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 109;
		length = 7 - TextUtils.getTrimmedLength("");
		rotation = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2;
		label = new Object[1];
		decodeShifted(false, StringPool.get(5476), offset, length, rotation, label);
		builder.append(((String)label[0]).intern()).append(this.rsrp);

		offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 128;
		length = 13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
		rotation = KeyEvent.keyCodeFromString("") + 13;
		label = new Object[1];
		decodeShifted(true, StringPool.get(5477), offset, length, rotation, label);
		builder.append(((String)label[0]).intern()).append(this.rsrpSystem);

		// Color.red(0) and Color.green(0) are both 0, so this label uses offset 109 and length 7;
		// the rotation depends only on the high bits of the scroll bar size.
		offset = Color.red(0) + 109;
		length = Color.green(0) + 7;
		rotation = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
		label = new Object[1];
		decodeShifted(false, StringPool.get(5478), offset, length, rotation, label);
		builder.append(((String)label[0]).intern()).append(this.rsrq);

		offset = 112 - View.resolveSizeAndState(0, 0, 0);
		length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
		rotation = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
		label = new Object[1];
		decodeShifted(false, StringPool.get(5479), offset, length, rotation, label);
		builder.append(((String)label[0]).intern()).append(this.rssnr);

		key = TextUtils.getOffsetBefore("", 0) + 40597;
		label = new Object[1];
		decodeWithKey(StringPool.get(5480), key, label);
		builder.append(((String)label[0]).intern()).append(this.cqi);

		key = 48533 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
		label = new Object[1];
		decodeWithKey(StringPool.get(5481), key, label);
		builder.append(((String)label[0]).intern()).append(this.ber);

		key = 25633 - (ViewConfiguration.getLongPressTimeout() >> 16);
		label = new Object[1];
		decodeWithKey(StringPool.get(5482), key, label);
		builder.append(((String)label[0]).intern()).append(this.snr);

		key = (ViewConfiguration.getScrollBarSize() >> 8) + 60527;
		label = new Object[1];
		decodeWithKey(StringPool.get(5483), key, label);
		builder.append(((String)label[0]).intern()).append(this.ecio);

		key = TextUtils.lastIndexOf("", '0', 0) + 11132;
		label = new Object[1];
		decodeWithKey("", key, label);
		builder.append(((String)label[0]).intern()).append(this.timingAdvance);

		// The comparison folds the thread time into -1, 0 or 1 before adding it to 108.
		long threadTime = SystemClock.currentThreadTimeMillis();
		offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 108;
		length = 11 - TextUtils.indexOf("", "");
		rotation = 2 - View.MeasureSpec.getSize(0);
		label = new Object[1];
		decodeShifted(false, StringPool.get(5484), offset, length, rotation, label);
		builder.append(((String)label[0]).intern()).append(this.csiRsrp);

		offset = 109 - (android.os.Process.myPid() >> 22);
		long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		length = 12 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
		rotation = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2;
		label = new Object[1];
		decodeShifted(true, StringPool.get(5485), offset, length, rotation, label);
		builder.append(((String)label[0]).intern()).append(this.csiRsrq);

		float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		key = 34313 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
		label = new Object[1];
		decodeWithKey("", key, label);
		builder.append(((String)label[0]).intern()).append(this.csiSinr);

		long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
		offset = 109 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
		length = 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		rotation = 2 - (byte) KeyEvent.getModifierMetaStateMask();
		label = new Object[1];
		decodeShifted(false, StringPool.get(5486), offset, length, rotation, label);
		builder.append(((String)label[0]).intern()).append(this.ssRsrp);

		offset = Color.green(0) + 110;
		length = (ViewConfiguration.getEdgeSlop() >> 16) + 10;
		rotation = 8 - View.getDefaultSize(0, 0);
		label = new Object[1];
		decodeShifted(true, StringPool.get(5487), offset, length, rotation, label);
		builder.append(((String)label[0]).intern()).append(this.ssRsrq);

		key = View.getDefaultSize(0, 0) + 42331;
		label = new Object[1];
		decodeWithKey("", key, label);
		// The last pair finishes the builder; the counter step below runs after the string is
		// already built.
		String text = builder.append(((String)label[0]).intern()).append(this.ssSinr).toString();
		int branch = secondaryCounter + 5;
		primaryCounter = branch % 128;
		if (branch % 2 != 0) {
			throw null;
		}
		return text;
	}

	// Routes to a field accessor selected by the combined key arguments.
	public static Object dispatch(Object[] args, int first, int second, int third) {
		// The selector expression reduces to first + second with int wrap-around, and third
		// contributes nothing. For example, setRsrp passes -709080227 and 709080229, which sum to
		// 2 and reach storeRsrp.
		int notFirst = ~first;
		int notThird = ~third;
		int firstOnly = ~(notFirst | second);
		Object result;
		switch ((~(first | ~second) | (third | firstOnly)) * 397
				+ (firstOnly * -397 + ((~(notThird | second) | (~(notFirst | notThird) | firstOnly)) * -397 + (second * -396 + first * 398)))) {
			// Cases 1, 2, 5 and 6 are stores that expect args {snapshot, Number} and return null.
			// Case 3, case 4, case 7 and the default are loads that expect args {snapshot} and
			// return the boxed field.
			case 1:
				result = storeRssi(args);
				break;
			case 2:
				result = storeRsrp(args);
				break;
			// Reads csiRsrp inline rather than through a helper, chaining the counters with steps
			// of 51 and 121.
			case 3: {
				MobileSignalSnapshot2 snapshot = (MobileSignalSnapshot2) args[0];
				int branch = primaryCounter = (secondaryCounter + 51) % 128;
				int csiRsrp = snapshot.csiRsrp;
				secondaryCounter = (branch + 121) % 128;
				result = csiRsrp;
				break;
			}
			case 4:
				result = loadSsRsrp(args);
				break;
			case 5:
				result = storeLevelSystem(args);
				break;
			case 6:
				result = storeRssnr(args);
				break;
			case 7:
				result = loadEcio(args);
				break;
			// Any selector not listed, such as 0 from getCsiSinr, lands here.
			default:
				result = loadCsiSinr(args);
				break;
		}
		return result;
	}

	/**
	 * args[1] may be any Number; intValue narrows a Long or Double to int before the store.
	 */
	private static Object storeRssnr(Object[] args) {
		MobileSignalSnapshot2 snapshot = (MobileSignalSnapshot2) args[0];
		int value = ((Number) args[1]).intValue();
		int current = secondaryCounter;
		int branch = current + 51;
		primaryCounter = branch % 128;
		if (branch % 2 != 0) {
			snapshot.rssnr = value;
			int trap = 80 / 0;
		} else {
			snapshot.rssnr = value;
		}
		current += 63;
		primaryCounter = current % 128;
		if (current % 2 != 0) {
			throw null;
		}
		return null;
	}

	/**
	 * secondaryCounter is written twice from the same entry value, so only the second write, plus
	 * 113, remains.
	 */
	private static Object storeLevelSystem(Object[] args) {
		MobileSignalSnapshot2 snapshot = (MobileSignalSnapshot2) args[0];
		int value = ((Number) args[1]).intValue();
		int current = primaryCounter;
		secondaryCounter = (current + 17) % 128;
		snapshot.levelSystem = value;
		int branch = current + 113;
		secondaryCounter = branch % 128;
		if (branch % 2 == 0) {
			int trap = 30 / 0;
		}
		return null;
	}

	/**
	 * Both counter updates come from the primaryCounter value read on entry, plus 5 and then plus
	 * 107.
	 */
	private static Object storeRssi(Object[] args) {
		MobileSignalSnapshot2 snapshot = (MobileSignalSnapshot2) args[0];
		int value = ((Number) args[1]).intValue();
		int current = primaryCounter;
		int branch = current + 5;
		secondaryCounter = branch % 128;
		if (branch % 2 == 0) {
			snapshot.rssi = value;
			throw null;
		}
		snapshot.rssi = value;
		current += 107;
		secondaryCounter = current % 128;
		if (current % 2 == 0) {
			int trap = 89 / 0;
		}
		return null;
	}

	/**
	 * Steps primaryCounter from secondaryCounter, then steps secondaryCounter from the reduced
	 * primary value; each step adds 117.
	 */
	private static Object storeRsrp(Object[] args) {
		MobileSignalSnapshot2 snapshot = (MobileSignalSnapshot2) args[0];
		int value = ((Number) args[1]).intValue();
		int branch = primaryCounter = (secondaryCounter + 117) % 128;
		snapshot.rsrp = value;
		int next = branch + 117;
		secondaryCounter = next % 128;
		if (next % 2 == 0) {
			int trap = 32 / 0;
		}
		return null;
	}

	/**
	 * The field is read before the parity result is used, and the second counter step again starts
	 * from the entry value of primaryCounter.
	 */
	private static Object loadCsiSinr(Object[] args) {
		MobileSignalSnapshot2 snapshot = (MobileSignalSnapshot2) args[0];
		int current = primaryCounter;
		int branch = current + 39;
		secondaryCounter = branch % 128;
		int parity = branch % 2;
		int csiSinr = snapshot.csiSinr;
		if (parity == 0) {
			throw null;
		}
		int next = current + 33;
		secondaryCounter = next % 128;
		if (next % 2 == 0) {
			int trap = 33 / 0;
			return csiSinr;
		}
		return csiSinr;
	}

	/**
	 * A single counter step of 45 from primaryCounter, with the field read before the parity test.
	 */
	private static Object loadSsRsrp(Object[] args) {
		MobileSignalSnapshot2 snapshot = (MobileSignalSnapshot2) args[0];
		int branch = primaryCounter + 45;
		secondaryCounter = branch % 128;
		int parity = branch % 2;
		int ssRsrp = snapshot.ssRsrp;
		if (parity == 0) {
			throw null;
		}
		return ssRsrp;
	}

	/**
	 * After the read, secondaryCounter is recomputed from the entry value plus 67, replacing the
	 * plus-91 result.
	 */
	private static Object loadEcio(Object[] args) {
		MobileSignalSnapshot2 snapshot = (MobileSignalSnapshot2) args[0];
		int current = primaryCounter;
		int branch = current + 91;
		secondaryCounter = branch % 128;
		int parity = branch % 2;
		int ecio = snapshot.ecio;
		if (parity == 0) {
			throw null;
		}
		current += 67;
		secondaryCounter = current % 128;
		return ecio;
	}

	// Decodes a label by offsetting each char, transforming it through reflected helpers,
	// then optionally rotating and reversing the result.
	private static void decodeShifted(boolean reverse, String encoded, int offset, int length, int rotation, Object[] out) {
		try {
			int branch = decodeCounterB + 27;
			decodeCounterA = branch % 128;
			if (branch % 2 != 0) {
				throw null;
			}
			// The loop indexes source from 0 to length - 1 whatever encoded's own length is, so
			// encoded must supply at least length chars.
			char[] source = encoded != null ? encoded.toCharArray() : null;
			ShiftCipherState state = new ShiftCipherState();
			// state carries the index, the current source char and the shift, and is passed to the
			// advance helper in both argument slots.
			char[] decoded = new char[length];
			state.index = 0;
			Throwable error;
			outer:
			while (true) {
				// Nothing in this loop increments state.index; the loop ends only when the advance
				// helper moves index up to length.
				int index = state.index;
				String advanceName = advanceMethodName;
				if (index >= length) {
					// Rotates left by rotation: with length 5 and shift 2, "abcde" becomes
					// "cdeab". A rotation larger than length makes System.arraycopy throw.
					if (rotation > 0) {
						state.shift = rotation;
						char[] copy = new char[length];
						System.arraycopy(decoded, 0, copy, 0, length);
						int shift = state.shift;
						System.arraycopy(copy, 0, decoded, length - shift, shift);
						int shiftAgain = state.shift;
						System.arraycopy(copy, shiftAgain, decoded, 0, length - shiftAgain);
						decodeCounterB = (decodeCounterA + 61) % 128;
					}
					// Writes decoded back to front, so "cdeab" becomes "baedc"; the position again
					// advances only through the advance helper.
					if (reverse) {
						int reverseBranch = decodeCounterA + 91;
						decodeCounterB = reverseBranch % 128;
						char[] reversed;
						if (reverseBranch % 2 == 0) {
							reversed = new char[length];
							state.index = 1;
						} else {
							reversed = new char[length];
							state.index = 0;
						}
						while (true) {
							int position = state.index;
							if (position >= length) {
								break;
							}
							decodeCounterB = (decodeCounterA + 83) % 128;
							reversed[position] = decoded[length - position - 1];
							try {
								Object[] args = new Object[2];
								args[1] = state;
								args[0] = state;
								// ReflectionCache.methods is keyed by int ids, so the method
								// resolved here is the same entry, -944420892, that the main loop
								// below reuses.
								Map cache = ReflectionCache.methods;
								Object method = cache.get(-944420892);
								if (method == null) {
									method = ((Class) ReflectionCache.loadClass(34 - Color.blue(0),
											17 - View.combineMeasuredStates(0, 0),
											(char) (43748 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
											.getMethod(advanceName, Object.class, Object.class);
									cache.put(-944420892, method);
								}
								((Method) method).invoke(null, args);
							} catch (Throwable failure) {
								error = failure;
								break outer;
							}
							decodeCounterA = (decodeCounterB + 55) % 128;
						}
						decoded = reversed;
					}
					out[0] = new String(decoded);
					return;
				}
				// Each output char starts as the source char plus offset, narrowed to 16 bits; the
				// raw source char is kept in state.current.
				char shifted = decoded[index] = (char) (offset + (state.current = source[index]));
				int key = charKey;
				Map cache;
				char transformed;
				try {
					Object[] args = new Object[2];
					// The transform helper receives the shifted char and charKey as two ints, and
					// its Character result replaces the shifted char.
					args[1] = key;
					args[0] = (int) shifted;
					cache = ReflectionCache.methods;
					Object method = cache.get(-1994640692);
					if (method == null) {
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						Class loaded = (Class) ReflectionCache.loadClass(1220
								- (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
								KeyEvent.keyCodeFromString("") + 17, (char) KeyEvent.getDeadChar(0, 0));
						String transformName = transformMethodName;
						Class[] parameterTypes = new Class[2];
						parameterTypes[1] = parameterTypes[0] = int.class;
						method = loaded.getMethod(transformName, parameterTypes);
						cache.put(-1994640692, method);
					}
					transformed = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable failure) {
					error = failure;
					break;
				}
				decoded[index] = transformed;
				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					// cache is the map fetched in the transform step just above.
					Object method = cache.get(-944420892);
					if (method == null) {
						int classId = 33 - TextUtils.indexOf("", '0');
						long uptime = SystemClock.uptimeMillis();
						method = ((Class) ReflectionCache.loadClass(classId, 18 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
								(char) (43748 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
								.getMethod(advanceName, Object.class, Object.class);
						cache.put(-944420892, method);
					}
					((Method) method).invoke(null, args);
					continue;
				} catch (Throwable failure) {
					error = failure;
				}
				break;
			}
			// Reached only after a reflective call fails: if the failure has a cause, as an
			// InvocationTargetException does, the cause is rethrown instead of the wrapper;
			// otherwise the failure itself is rethrown.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable undeclared) {
			// rethrow lets checked throwables leave a method that declares none.
			throw rethrow(undeclared);
		}
	}

	// Decodes a label by mixing each char with a seeded key through reflected helpers.
	private static void decodeWithKey(String encoded, int seed, Object[] out) {
		try {
			Object chars;
			if (encoded != null) {
				int branch = decodeCounterB + 55;
				decodeCounterA = branch % 128;
				if (branch % 2 != 0) {
					encoded.toCharArray();
					throw null;
				}
				chars = encoded.toCharArray();
			} else {
				chars = encoded;
			}
			char[] source = (char[]) chars;
			LongCipherState state = new LongCipherState();
			// The seed becomes state.key before any mix call, so the helpers see it from the first
			// char.
			state.key = seed;
			int length = source.length;
			long[] values = new long[length];
			state.index = 0;
			decodeCounterB = (decodeCounterA + 101) % 128;
			Throwable error;
			// First pass: each char is mixed to a long and stored in values, and the step helper
			// is relied on to advance state.index, which this loop never changes. Which fold is
			// applied depends on the parity of the counter step.
			while (true) {
				int index = state.index;
				int sourceLength = source.length;
				String stepName = stepMethodName;
				if (index >= sourceLength) {
					// Second pass: resets index to 0 and narrows each long to its low 16 bits as a
					// char, calling the step helper between chars; out[0] is set only when index
					// reaches the source length.
					char[] decoded = new char[length];
					state.index = 0;
					while (true) {
						int position = state.index;
						if (position >= source.length) {
							out[0] = new String(decoded);
							return;
						}
						decodeCounterA = (decodeCounterB + 15) % 128;
						decoded[position] = (char) (int) values[position];
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Map cache = ReflectionCache.methods;
							Object method = cache.get(260946103);
							if (method == null) {
								long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
								method = ((Class) ReflectionCache.loadClass(34
										- (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
										17 - Gravity.getAbsoluteGravity(0, 0), (char) (Color.green(0) + 43748)))
										.getMethod(stepName, Object.class, Object.class);
								cache.put(260946103, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable failure) {
							error = failure;
							break;
						}
					}
					break;
				}
				int branch = decodeCounterA + 11;
				decodeCounterB = branch % 128;
				int parity = branch % 2;
				String mixName = mixMethodName;
				if (parity == 0) {
					char symbol = source[index];
					Map cache;
					long mixed;
					try {
						Object[] args = new Object[3];
						args[2] = state;
						args[1] = state;
						args[0] = (int) symbol;
						cache = ReflectionCache.methods;
						Object method = cache.get(38401003);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass(34 - (ViewConfiguration.getLongPressTimeout() >> 16),
									16 - android.os.Process.getGidForName(""),
									(char) (TextUtils.indexOf("", '0') + 43749)))
									.getMethod(mixName, int.class, Object.class, Object.class);
							cache.put(38401003, method);
						}
						mixed = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable failure) {
						error = failure;
						break;
					}
					// longKey is smaller than 5313903607745826320L, so the division yields 0 and
					// the OR leaves the mixed value unchanged.
					values[index] = mixed | longKey / 5313903607745826320L;
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = cache.get(260946103);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 34,
									KeyEvent.normalizeMetaState(0) + 17, (char) (TextUtils.indexOf("", '0', 0) + 43749)))
									.getMethod(stepName, Object.class, Object.class);
							cache.put(260946103, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable failure) {
						error = failure;
					}
				} else {
					char symbol = source[index];
					Map cache;
					long mixed;
					try {
						Object[] args = new Object[3];
						args[2] = state;
						args[1] = state;
						args[0] = (int) symbol;
						cache = ReflectionCache.methods;
						Object method = cache.get(38401003);
						if (method == null) {
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							long cpuTime = android.os.Process.getElapsedCpuTime();
							method = ((Class) ReflectionCache.loadClass(34 - (degrees > 0.0 ? 1
									: degrees == 0.0 ? 0 : -1),
									(cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 16,
									(char) ((KeyEvent.getMaxKeyCode() >> 16) + 43748)))
									.getMethod(mixName, int.class, Object.class, Object.class);
							cache.put(38401003, method);
						}
						mixed = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable failure) {
						error = failure;
						break;
					}
					// This branch folds in longKey XORed with a constant, so the two parities can
					// store different values for the same mixed result.
					values[index] = mixed ^ (longKey ^ 0x49bec72d4e5b4e10L);
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = cache.get(260946103);
						if (method == null) {
							float pointLength = PointF.length(0.0F, 0.0F);
							method = ((Class) ReflectionCache.loadClass(34 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
									17 - (android.os.Process.myTid() >> 22),
									(char) (43748 - (android.os.Process.myTid() >> 22))))
									.getMethod(stepName, Object.class, Object.class);
							cache.put(260946103, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable failure) {
						error = failure;
					}
				}
				break;
			}
			// Same unwrapping as in decodeShifted: the cause of a failed reflective call is
			// rethrown if it has one, else the failure itself.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so checked exceptions pass through without a throws
		// clause. The declared RuntimeException return lets callers write throw rethrow(x), so the
		// compiler treats that path as ending.
		throw (T) thrown;
	}
}
