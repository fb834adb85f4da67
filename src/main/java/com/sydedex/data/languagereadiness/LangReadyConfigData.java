/*
 * Holds one language-readiness configuration row: its ID, moduleName, moduleStrutsKey and SQLName.
 * Each string setter trims its input.
 */
package com.sydedex.data.languagereadiness;

import com.sydedex.data.BaseData;

public class LangReadyConfigData extends BaseData {

    private Integer langReadyConfigID;

    private String moduleName;

    private String moduleStrutsKey;

    private String SQLName;
    
    private static final long serialVersionUID = 1L;


    public Integer getLangReadyConfigID() {
        return langReadyConfigID;
    }


    public void setLangReadyConfigID(Integer langReadyConfigID) {
        this.langReadyConfigID = langReadyConfigID;
    }


    public String getModuleName() {
        return moduleName;
    }


    public void setModuleName(String moduleName) {
        // Trims surrounding whitespace, so " Billing " is stored as "Billing". A null stays null
        // instead of being passed to trim, which would throw. The other two string setters follow
        // the same rule.
        this.moduleName = moduleName == null ? null : moduleName.trim();
    }


    public String getModuleStrutsKey() {
        return moduleStrutsKey;
    }


    public void setModuleStrutsKey(String moduleStrutsKey) {
        this.moduleStrutsKey = moduleStrutsKey == null ? null : moduleStrutsKey.trim();
    }


    public String getSQLName() {
        return SQLName;
    }


    public void setSQLName(String SQLName) {
        this.SQLName = SQLName == null ? null : SQLName.trim();
    }
}
