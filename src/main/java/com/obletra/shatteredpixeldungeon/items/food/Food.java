/*
 * The base for everything edible. The EAT action, which is also the default, removes one item from
 * the backpack and calls satisfy. It then adds to the hero's 粪便 count, logs a message, spends
 * three turns and plays the eating animation and sound. Subclasses change energy, or override
 * satisfy to add effects after the hunger relief. The plain class is a ration worth 10 gold.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

/**
 * Something to eat: the "EAT" action takes one off the stack and feeds the eater (satisfy),
 * which brings his hunger down by the food's energy. A plain Food is a ration.
 */
public class Food extends Itemu9644u5c5e {

	public static final String AC_EAT = "EAT";

	protected static final float TIME_TO_EAT = 3f;

	/**
	 * The amount handed to Hunger.satisfy. Subclasses set it in their initializers.
	 */
	public float energy = Hunger.HUNGRY;

	{
		stackable = true;
		image = ItemSpriteSheet.RATION;
		defaultAction = AC_EAT;

		bones = true;
	}

	public Food() {
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( AC_EAT );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		// freeze and shatter are read after the base call, and either one being set blocks eating.
		if (!freeze && !shatter && action.equals( AC_EAT )) {

			// The item is detached before satisfy, so any effect in satisfy runs after it has left
			// the backpack.
			detach( hero.belongings.backpack );

			satisfy( hero );
			// Every meal adds 10 here, whatever the food.
			hero.粪便 += 10;
			GLog.i( Messages.get( this, "eat_msg" ) );

			hero.spend( TIME_TO_EAT );
			hero.ready = false;
			hero.sprite.operate( hero.pos );

			Sample.INSTANCE.play( "snd_eat.mp3", 1f );
		}
	}

	public void satisfy( Hero hero ) {
		// Gets the hero's Hunger buff through Buff.affect and passes it this food's energy.
		Buff.affect( hero, Hunger.class ).satisfy( energy );
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public int price() {
		return 10 * quantity;
	}
}
