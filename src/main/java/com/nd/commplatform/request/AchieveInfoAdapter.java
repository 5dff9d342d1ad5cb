/*
 * Adapts an NdAppAchieveInfo, held in the inherited item field, to the StrangerInfoAdapter
 * accessors. Title, subtitle, description and summary are read from that entry, and the title can
 * be written back to it.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdAppAchieveInfo;

final class AchieveInfoAdapter extends StrangerInfoAdapter
{
	/**
	 * Stores the enclosing AppStatsWriter; none of the accessors in this class read it.
	 */
	final AppStatsWriter owner;

    AchieveInfoAdapter(AppStatsWriter writer)
    {
    	super();
    	owner = writer;
    }
    
    @Override
    public final String getTitle()
    {
        // Every accessor casts item, so item must hold an NdAppAchieveInfo or the call throws
        // ClassCastException.
        return ((NdAppAchieveInfo)item).getTitle();
    }

    @Override
    public final void setTitle(String name)
    {
        ((NdAppAchieveInfo)item).setTitle(name);
    }

    @Override
    public final String getSubtitle()
    {
        return ((NdAppAchieveInfo)item).getSubtitle();
    }

    @Override
    public final String getDescription()
    {
        return ((NdAppAchieveInfo)item).getDescription();
    }

    @Override
    public final CharSequence getSummary()
    {
        return ((NdAppAchieveInfo)item).getSummary();
    }
}
