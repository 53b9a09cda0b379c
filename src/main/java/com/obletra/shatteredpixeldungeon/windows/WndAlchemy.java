/*
 * Runs the alchemy pot as a chain of option windows that all share one ingredient list, which
 * carries the choices from one window to the next. Option 0 opens the bag in ALCHEMY mode, and
 * whatever the answer is, a fresh window is shown over the same list. Option 1 passes the list to
 * the first matching Recipe. Any other option only closes the window.
 */
package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.Recipe;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;

import java.util.ArrayList;

/**
 * The alchemy pot: up to three stacks from the bag go in, and brewing makes what the first recipe
 * that fits them makes. Each change of the ingredients opens the window anew.
 */
public class WndAlchemy extends WndOptions {

	private final ArrayList<Item> ingredients;

	public WndAlchemy( ArrayList<Item> ingredients ) {
		// The options are always add, brew and leave, in that order, and onSelect relies on add
		// being 0 and brew being 1.
		super( Messages.get( WndAlchemy.class, "title" ), text( ingredients ),
				Messages.get( WndAlchemy.class, "add" ), Messages.get( WndAlchemy.class, "brew" ),
				Messages.get( WndAlchemy.class, "leave" ) );
		this.ingredients = ingredients;
	}

	// the ingredients chosen so far
	private static String text( ArrayList<Item> ingredients ) {
		StringBuilder text = new StringBuilder( Messages.get( WndAlchemy.class, "holds" ) );
		for (Item item : ingredients) {
			text.append( "\n" ).append( item ).append( item.quantity() > 1 ? " x" + item.quantity() : "" );
		}
		return text.toString();
	}

	@Override
	public void onSelect( int index ) {
		super.onSelect( index );
		// The three-stack limit is checked before the bag opens. With three stacks already in, the
		// warning is logged and the same list is shown again.
		if (index == 0 && ingredients.size() < 3) {
			// a cancelled choice, or a stack already in, leaves the pot as it was
			GameScene.selectItem( item -> {
				if (item != null && !ingredients.contains( item )) ingredients.add( item );
				GameScene.show( new WndAlchemy( ingredients ) );
			}, WndBag.Mode.ALCHEMY, Messages.get( WndAlchemy.class, "choose" ) );
		} else if (index == 0) {
			GLog.w( Messages.get( WndAlchemy.class, "full" ) );
			GameScene.show( new WndAlchemy( ingredients ) );
		} else if (index == 1) {
			brew();
		}
	}

	// the recipe takes what it needs; emptied stacks leave the bag, the result goes in
	private void brew() {
		Hero hero = Dungeon.hero;
		// A null from findRecipe and a null from brew end the same way: one warning, with nothing
		// detached or collected.
		Recipe recipe = Recipe.findRecipe( ingredients );
		Item result = recipe == null ? null : recipe.brew( ingredients );
		if (result == null) {
			GLog.w( Messages.get( WndAlchemy.class, "no_recipe" ) );
			return;
		}
		// Only stacks that brew brought to zero or below leave the backpack. Partly used stacks
		// stay there with their lower quantity.
		for (Item item : ingredients) {
			if (item.quantity() <= 0) item.detachAll( hero.belongings.backpack );
		}
		// When collect returns false, the result is dropped on the hero's cell instead.
		if (!result.collect()) {
			Dungeon.level.drop( result, hero.pos ).sprite.drop();
		}
		GLog.p( Messages.get( WndAlchemy.class, "brewed", result.name() ) );
	}
}
