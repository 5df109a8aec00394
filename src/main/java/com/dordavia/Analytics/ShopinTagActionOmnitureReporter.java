/*
 * Reports the selection of a Shopin service to the analytics reporter. The reporter arrives by
 * injection through the application object in the constructor. Each call sets two props and one
 * eVar on the shared reporter and then sends a button-click event whose label ends with the
 * service name.
 */
package com.dordavia.Analytics;

import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class ShopinTagActionOmnitureReporter extends OmnitureActivityReporterBase implements IShopinTagActionOmnitureReporter {

    @Inject protected IOmnitureReporter omnitureReporter;

    public ShopinTagActionOmnitureReporter() {
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    public void reportShopinTagAction(String serviceName){
        OmnitureReport report = new OmnitureReport();
        report.setChannel("Shopin Flow");
        report.setEntityLevel1("Shopin Console Screen");
        report.setEntityLevel2("Shopin Console Screen");
        report.setPageName("Shopin Console Screen");

        omnitureReporter.addProp(Prop.OmniturePropClickActionPage.getValue(), "Shopin Console Screen");
        // The profile-status prop takes its value from the base class's getVipLevel.
        omnitureReporter.addProp(Prop.OmniturePropProfileStatus.getValue(), getVipLevel());
        omnitureReporter.addEvar(Evar.OmnitureEVarShopinServiceType.getValue(), "Shopin To "+ serviceName );
        omnitureReporter.reportGeneralButtonClickAction("Shopin Flow > Service Selected > " + serviceName);
    }
}
