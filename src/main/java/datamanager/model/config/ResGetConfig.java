/*
 * Gson model in two parts: general_configs is read as one GeneralConfigs, and step_configs as a
 * list of StepConfig; either is null if absent.
 */
package datamanager.model.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResGetConfig {

    @SerializedName("general_configs")
    private GeneralConfigs mGeneralConfigs;

    @SerializedName("step_configs")
    private List<StepConfig> mStepConfigs;


    public GeneralConfigs getGeneralConfigs() {
        return mGeneralConfigs;
    }


    public List<StepConfig> getStepConfigs() {
        return mStepConfigs;
    }

}
