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
     * Title, subtitle and description all come from the achievement, and the description slot
     * holds its icon URL.
     */
    @Override
    public final String getTitle()
    {
    	return ((GameItem) item).info.getAchieve().getName();
    }

    @Override
    public final void setTitle(String name)
    {
    	((GameItem) item).info.getAchieve().setName(name);
    }

    @Override
    public final String getSubtitle()
    {
    	return ((GameItem) item).info.getAchieve().getDesc();
    }

    @Override
    public final String getDescription()
    {
    	return ((GameItem) item).info.getAchieve().getIconUrl();
    }

    @Override
    public final CharSequence getSummary()
    {
    	return ((GameItem) item).info.getSummary();
    }

    @Override
    public final boolean isOnline()
    {
        // An item counts as online exactly when it is not locked.
        return !((GameItem) item).isLocked();
    }

    @Override
    public final boolean isOffline()
    {
        return ((GameItem) item).isActive();
    }

    /**
     * Flips the active flag, so two calls restore the original state.
     */
    @Override
    public final void reloadState()
    {
    	((GameItem) item).active = !((GameItem) item).active;
    }
}
