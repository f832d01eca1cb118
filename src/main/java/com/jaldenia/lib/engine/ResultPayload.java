/*
 * Holds one playback result as fields that Gson maps to JSON keys through their @SerializedName
 * values. The two-argument constructor copies most values from a StreamSample and the rest from a
 * StreamStats, converting some on the way.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class ResultPayload
{
	@SerializedName("status")
	private String status;

	@SerializedName("resolution")
	private int resolution;

	@SerializedName("width")
	private int width;

	@SerializedName("height")
	private int height;

	@SerializedName("codec")
	private String codec;

	@SerializedName("codecFeatures")
	private String codecFeatures;

	@SerializedName("codecId")
	private String codecId;

	@SerializedName("fps")
	private int fps;

	@SerializedName("transport")
	private String transport;

	@SerializedName("serverHost")
	private String serverHost;

	@SerializedName("loadingTime")
	private int loadingTime;

	@SerializedName("bufferingTime")
	private int bufferingTime;

	@SerializedName("timeElapsed")
	private int timeElapsed;

	@SerializedName("bytesTransferred")
	private int bytesTransferred;

	@SerializedName("performanceRate")
	private double performanceRate;

	@SerializedName("code")
	private String code;

	@SerializedName("videoId")
	private int videoId;

	@SerializedName("provider")
	private String provider;

	/**
	 * Leaves every field at its default value; Gson can create instances through it when reading
	 * JSON.
	 */
	public ResultPayload()
	{
	}

	public ResultPayload(StreamStats streamStats, StreamSample streamSample)
	{
		// status and provider are not copied directly but converted through
		// SessionStore.lookupString and StringResolver.decodeName.
		status = SessionStore.lookupString(streamSample.status);
		resolution = streamSample.resolution;
		width = streamSample.width;
		height = streamSample.height;
		codec = streamSample.codec;
		codecFeatures =	streamSample.codecFeatures;
		codecId = streamSample.codecId;
		fps = streamSample.fps;
		transport = streamSample.transport;
		serverHost = streamSample.serverHost;
		// These four values are cast explicitly to int, so the sample's wider numeric values are
		// narrowed and not kept exactly; timeElapsed is taken from playingTime.
		loadingTime = (int) streamSample.loadingTime;
		bufferingTime = (int) streamSample.bufferingTime;
		timeElapsed = (int) streamSample.playingTime;
		bytesTransferred = (int) streamSample.bytesTransferred;
		performanceRate = streamSample.performanceRate;
		code = streamStats.code;
		videoId = streamStats.videoId;
		provider = StringResolver.decodeName(streamStats.provider);
	}
}
