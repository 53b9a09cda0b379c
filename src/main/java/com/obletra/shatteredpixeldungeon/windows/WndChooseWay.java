/*
 * Offers the tome's subclass choices as options. ways() drops null and NONE entries and keeps the
 * rest in order, titles() takes their titles, and so option i always names ways.get(i), which
 * onSelect hands to the tome after the window has closed.
 */
package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.items.TomeOfMastery;
import com.obletra.shatteredpixeldungeon.messages.Messages;

import java.util.ArrayList;

/**
 * The choice of a way (subclass) the TomeOfMastery offers; NONE is no way and is not offered.
 * Choosing one has the tome make it the hero's.
 */
public class WndChooseWay extends WndOptions {

	private final TomeOfMastery tome;
	private final ArrayList<HeroSubClass> ways;

	public WndChooseWay( final TomeOfMastery tome, final HeroSubClass way1, final HeroSubClass way2 ) {
		this( tome, ways( way1, way2 ) );
	}

	private WndChooseWay( TomeOfMastery tome, ArrayList<HeroSubClass> ways ) {
		super( Messages.titleCase( tome.name() ), Messages.get( WndChooseWay.class, "message" ), titles( ways ) );
		this.tome = tome;
		this.ways = ways;
	}

	private static ArrayList<HeroSubClass> ways( HeroSubClass... offered ) {
		ArrayList<HeroSubClass> ways = new ArrayList<>();
		for (HeroSubClass way : offered) {
			// For example, with way1 NONE the list holds only way2, and the window shows a single
			// option.
			if (way != null && way != HeroSubClass.NONE) {
				ways.add( way );
			}
		}
		return ways;
	}

	private static String[] titles( ArrayList<HeroSubClass> ways ) {
		String[] titles = new String[ways.size()];
		for (int i = 0; i < titles.length; i++) {
			titles[i] = ways.get( i ).title();
		}
		return titles;
	}

	@Override
	public void onSelect( int index ) {
		super.onSelect( index );
		tome.choose( ways.get( index ) );
	}
}
