package com.bratador.analysis.abtest;

import java.util.ArrayList;
import java.util.List;

/**
 * C端已下发的AB实验
 */
public class AbTestManager {

    private List<ABTestExperiment> experiments = new ArrayList<>();

    public List<ABTestExperiment> getExperiments() {
        return experiments;
    }
}
