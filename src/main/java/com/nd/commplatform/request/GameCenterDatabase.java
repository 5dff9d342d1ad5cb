/*
 * Names the database gamecentersdk.db at version 1 and lets callers run raw SQL on it.
 */
package com.nd.commplatform.request;

public class GameCenterDatabase
  extends BaseDatabase
{
  @Override
  protected final String getDatabaseName()
  {
    return "gamecentersdk.db";
  }
  
  public final void executeSql(String paramString)
  {
    // When database is null, the statement is skipped without error.
    if (this.database != null) {
      this.database.execSQL(paramString);
    }
  }
  
  @Override
  protected final int getDatabaseVersion()
  {
    return 1;
  }
}
