/*
 * Holds one shared analytics service whose boss-tracking method ignores its arguments; callers
 * report a beaten boss through Services.analyticsService.
 */
package com.obletra.shatteredpixeldungeon.services;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;

/**
 * Stand-in for the game's online services: the analytics service, which here records and sends
 * nothing (there is no network service in this build).
 */
public class Services {

	public static AnalyticsService analyticsService = new AnalyticsService();

	public static class AnalyticsService {
		public void trackBossBeaten( Hero hero, Mob boss ) {
		}
	}
}
