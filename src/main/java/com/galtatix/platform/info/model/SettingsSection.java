/*
 * Section item for the BaseRecyclerViewAdapterHelper library with a String payload; each
 * constructor passes its arguments straight to the matching SectionEntity constructor.
 */
package com.galtatix.platform.info.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SettingsSection extends SectionEntity<String> {
    public SettingsSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SettingsSection(String header) {
        super(header);
    }
}
