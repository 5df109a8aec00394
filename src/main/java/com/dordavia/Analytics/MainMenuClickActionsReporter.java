/*
 * Reports taps on the menu screen. Each call stages "Menu Screen" as page name, channel and both
 * entity levels, plus the click-action page prop and the user's VIP level, then sends the button
 * name as a click action.
 */
package com.dordavia.Analytics;

import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class MainMenuClickActionsReporter extends OmnitureActivityReporterBase implements IMainMenuClickActionsReporter {

    @Inject IOmnitureReporter omnitureReporter;

    public MainMenuClickActionsReporter() {
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    public void reportMenuClickAction(String buttonName) {
        setReporterWithDefaultReportData();
        omnitureReporter.reportGeneralButtonClickAction(buttonName);
    }

    /**
     * Must run before reportGeneralButtonClickAction, which sends and then clears everything
     * staged; the page name set here also stops addPageNameIfNeeded from using the last activity's
     * name.
     */
    private void setReporterWithDefaultReportData() {
        OmnitureReport omnitureReport = new OmnitureReport();

        omnitureReport.setPageName("Menu Screen");
        omnitureReport.setChannel("Menu Screen");
        omnitureReport.setEntityLevel1("Menu Screen");
        omnitureReport.setEntityLevel2("Menu Screen");

        omnitureReporter.addProp(Prop.OmniturePropClickActionPage.getValue(), "Menu Screen");
        omnitureReporter.addProp(Prop.OmniturePropProfileStatus.getValue(), getVipLevel());

        omnitureReporter.addPageParamsToReport(omnitureReport);
    }
}
