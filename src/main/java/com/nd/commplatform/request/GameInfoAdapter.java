/*
 * Presents a GameItem, held in the inherited item field, through the ToggleableItemPresenter
 * accessors. The text and identity come from the item's info and its user info, while the state
 * flags and the toggle work on the item itself. Every accessor casts item, so item must hold a
 * GameItem.
 */
package com.nd.commplatform.request;

final class GameInfoAdapter extends ToggleableItemPresenter
{
	final GamePanel owner;

    GameInfoAdapter(GamePanel panel)
    {
    	super();
    	owner = panel;
    }

    /**
     * Title, subtitle and description all come from the friend: nickname, mood and remark; the
     * portrait is the friend's.
     */
    @Override
    public final String getTitle()
    {
    	return ((GameItem) item).info.getUserInfo().getNickName();
    }

    @Override
    public final void setTitle(String name)
    {
    	((GameItem) item).info.getUserInfo().setNickName(name);
    }

    @Override
    public final String getSubtitle()
    {
    	return ((GameItem) item).info.getEmotion();
    }

    @Override
    public final String getDescription()
    {
    	return ((GameItem) item).info.getRemark();
    }

    @Override
    public final CharSequence getSummary()
    {
    	return ((GameItem) item).info.getLevel();
    }

    @Override
    public final String getId()
    {
    	// The id is the user's uin, and the tag below is that user's checksum.
    	return ((GameItem) item).info.getUserInfo().getUin();
    }

    @Override
    public final String getTag()
    {
    	return ((GameItem) item).info.getUserInfo().getCheckSum();
    }

    @Override
    public final boolean isOnline()
    {
        // Reported online exactly when the item is not locked.
        return !((GameItem) item).isLocked();
    }

    @Override
    public final boolean isOffline()
    {
        return ((GameItem) item).isActive();
    }

    /**
     * Flips the item's active flag on each call, so two calls restore it, and isOffline reflects
     * the new value.
     */
    @Override
    public final void reloadState()
    {
    	((GameItem) item).active = !((GameItem) item).active;
    }
}
