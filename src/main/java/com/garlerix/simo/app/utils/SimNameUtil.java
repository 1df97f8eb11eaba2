/*
 * Maps a SIM type to its display name: 0 and 1 give the two slot names, and -1 or any other value
 * gives the automatic-selection name.
 */
package com.garlerix.simo.app.utils;

import android.content.Context;

import com.garlerix.simo.R;

public class SimNameUtil {
    
    public static String getSimNameByType(Context context, int simType){
        String simName = "";
        if(simType == 0){
            simName = context.getString(R.string.my_disable_sim1);
        }else if(simType == 1){
            simName = context.getString(R.string.my_disable_sim2);
        }else if(simType == -1){
            simName = context.getString(R.string.my_disable_sim_auto);
        }else{
            simName = context.getString(R.string.my_disable_sim_auto);
        }
        return simName;
    }
    
}
