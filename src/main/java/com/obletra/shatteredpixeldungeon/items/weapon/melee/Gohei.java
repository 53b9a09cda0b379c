/*
 * Gohei variant that adds an OBASA action, which creates, collects and identifies a ThrowingStone
 * with a zero-time spend. Its execute runs GoheiBase's handling first, so FUKI still works
 * alongside OBASA. Only the no-argument constructor sets the sprite and excludes the item from
 * bones.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.ThrowingStone;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Gohei extends GoheiBase{

	//goes through GoheiBase's int constructor, skipping its default setup
	public Gohei() {
		super(0);
		image = ItemSpriteSheet.WORN_SHORTSWORD;
		bones=false;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		// level/1>0 is simply level above 0, so a +0 item never shows OBASA.
		if(level/1>0)actions.add( "OBASA" );
		return actions;
	}
	@Override
	public void execute( Hero hero, String action ) {
		super.execute( hero, action );
		// This is skipped when freeze or shatter is set, and the parent has already handled its
		// own actions before this check.
		if(!freeze &&!shatter &&action.equals( "OBASA" )){
			hero.spend( 0 );
			hero.ready=false;
			hero.sprite.operate( hero.pos );
			Item talisman=new ThrowingStone();
			talisman.collect();
			talisman.identify();
		}

	}
	@Override
	public ItemSprite.Glowing glowing() {
		return new ItemSprite.Glowing(0xFFFFFF, 3f);
	}

	public Gohei(int ignored) {
		super(0);
	}
}
