package com.alnenor.flight.view.alphabetRecycler;

import java.util.HashMap;
import java.util.List;

public class IndexFastHelper {

    /**
     * compute ids for fast the given header items
     *
     * @param list  - list of the elements to assign to sections
     * @param items - items that are sections
     * @return map of position - > section
     */

    public static HashMap<Integer,Integer>  getSections(List<String> list, List<String> items)
    {
        // Items before the first match map to 0. Duplicates resolve to their first index in the
        // list. Example: list [A,B,C] and items [B,X,C] give {0:1, 1:1, 2:2}.
        HashMap<Integer,Integer> sections= new HashMap<Integer,Integer>();
        int currentHeaderRawID = 0;

        for (int i=0;i<items.size();i++){
            if (list.contains(items.get(i))){
                currentHeaderRawID = list.indexOf(items.get(i));
                sections.put(i,currentHeaderRawID);
            }else{
                sections.put(i,currentHeaderRawID);
            }
        }
        return sections;
    }
}
