/*
 * Holds exported result data that Gson reads and writes under the key in each @SerializedName:
 * result lists, a single result, result ids, a count, progress, and data usage for all, Wi-Fi and
 * mobile traffic. The no-argument constructor sets empty lists and zeros, and Gson keeps these for
 * keys missing from the JSON because it calls that constructor. Getters return the stored lists
 * themselves and setters keep the reference they are given, so callers share those lists. The copy
 * constructor instead builds new lists, creates a new JaldeniaTestResult from each element, and
 * replaces null lists from the source with empty ones.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JaldeniaExports
{
    @SerializedName("allResults")
    private List<JaldeniaTestResult> allResults;

    @SerializedName("fullResults")
    private List<JaldeniaTestResult> fullResults;

    @SerializedName("globalDataUsage")
    private long globalDataUsage;

    @SerializedName("insertProgress")
    private long insertProgress;

    @SerializedName("mobileDataUsage")
    private long mobileDataUsage;

    @SerializedName("result")
    private JaldeniaTestResult result;

    @SerializedName("resultsCount")
    private long resultsCount;

    @SerializedName("resultsIds")
    private List<Long> resultsIds;

    @SerializedName("speedResults")
    private List<JaldeniaTestResult> speedResults;

    @SerializedName("wifiDataUsage")
    private long wifiDataUsage;

    public JaldeniaExports()
    {
        resultsCount = 0L;
        resultsIds = new ArrayList<>();
        result = null;
        allResults = new ArrayList<>();
        speedResults = new ArrayList<>();
        fullResults = new ArrayList<>();
        globalDataUsage = 0L;
        wifiDataUsage = 0L;
        mobileDataUsage = 0L;
        insertProgress = 0;
    }

    public List<JaldeniaTestResult> getAllResults()
    {
        return allResults;
    }

    public List<JaldeniaTestResult> getFullResults()
    {
        return fullResults;
    }

    public long getGlobalDataUsage()
    {
        return globalDataUsage;
    }

    public long getInsertProgress()
    {
        return insertProgress;
    }

    public long getMobileDataUsage()
    {
        return mobileDataUsage;
    }

    public JaldeniaTestResult getResult()
    {
        return result;
    }

    public long getResultsCount()
    {
        return resultsCount;
    }

    public List<Long> getResultsIds()
    {
        return resultsIds;
    }

    public List<JaldeniaTestResult> getSpeedResults()
    {
        return speedResults;
    }

    public long getWifiDataUsage()
    {
        return wifiDataUsage;
    }

    public void setAllResults(List<JaldeniaTestResult> allResults)
    {
        this.allResults = allResults;
    }

    public void setFullResults(List<JaldeniaTestResult> fullResults)
    {
        this.fullResults = fullResults;
    }

    public void setGlobalDataUsage(long globalDataUsage)
    {
        this.globalDataUsage = globalDataUsage;
    }

    public void setInsertProgress(long insertProgress)
    {
        this.insertProgress = insertProgress;
    }

    public void setMobileDataUsage(long mobileDataUsage)
    {
        this.mobileDataUsage = mobileDataUsage;
    }

    public void setResult(JaldeniaTestResult result)
    {
        this.result = result;
    }

    public void setResultsCount(long resultsCount)
    {
        this.resultsCount = resultsCount;
    }

    public void setResultsIds(List<Long> resultsIds)
    {
        this.resultsIds = resultsIds;
    }

    public void setSpeedResults(List<JaldeniaTestResult> speedResults)
    {
        this.speedResults = speedResults;
    }

    public void setWifiDataUsage(long wifiDataUsage)
    {
        this.wifiDataUsage = wifiDataUsage;
    }

    public JaldeniaExports(JaldeniaExports exports)
    {
        // Calls this() first so the lists exist before elements are added to them.
        this();
        insertProgress = exports.getInsertProgress();
        resultsCount = exports.getResultsCount();
        globalDataUsage = exports.getGlobalDataUsage();
        wifiDataUsage = exports.getWifiDataUsage();
        mobileDataUsage = exports.getMobileDataUsage();
        if (exports.getResultsIds() != null)
        {
            // The ids are added as the same Long objects; only the list is new.
            resultsIds.addAll(exports.getResultsIds());
        } else
        {
            resultsIds = new ArrayList<Long>();
        }
        if (exports.getAllResults() != null)
        {
            for (int i = 0; i < exports.getAllResults().size(); i++)
            {
                // Each element becomes a new JaldeniaTestResult built from the source element, so
                // the copy holds distinct objects in the same order.
                allResults.add(new JaldeniaTestResult(exports.getAllResults().get(i)));
            }
        } else
        {
            // A null source list leaves the copy with an empty list instead of null.
            allResults = new ArrayList<JaldeniaTestResult>();
        }
        if (exports.getSpeedResults() != null)
        {
            for (int i2 = 0; i2 < exports.getSpeedResults().size(); i2++)
            {
                speedResults.add(new JaldeniaTestResult(exports.getSpeedResults().get(i2)));
            }
        } else
        {
            speedResults = new ArrayList<JaldeniaTestResult>();
        }
        if (exports.getFullResults() != null)
        {
            for (int i3 = 0; i3 < exports.getFullResults().size(); i3++)
            {
                fullResults.add(new JaldeniaTestResult(exports.getFullResults().get(i3)));
            }
        } else
        {
            fullResults = new ArrayList<JaldeniaTestResult>();
        }
        // getResult() is passed to the JaldeniaTestResult constructor even when it is null; how
        // null is handled depends on that constructor.
        result = new JaldeniaTestResult(exports.getResult());
    }

}
