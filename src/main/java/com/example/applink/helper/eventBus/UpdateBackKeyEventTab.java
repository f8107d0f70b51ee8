package com.example.applink.helper.eventBus;

import com.example.applink.config.Constants;

/**
 * Posted when the back key is pressed, with the tab that is shown.
 */
public class UpdateBackKeyEventTab {

    private final Constants.MainMenuKinds currentTab;

    public UpdateBackKeyEventTab(Constants.MainMenuKinds currentTab) {
        this.currentTab = currentTab;
    }

    public Constants.MainMenuKinds getCurrentTab() {
        return currentTab;
    }
}
