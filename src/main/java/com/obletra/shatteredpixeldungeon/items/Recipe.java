/*
 * Matches a list of alchemy ingredients to a recipe and defines the four operations every recipe
 * provides. findRecipe picks a table by ingredient count and returns the first entry whose
 * testIngredients accepts the list. That recipe is then asked for its cost, a preview through
 * sampleOutput and the real result through brew. SimpleRecipe implements all four from parallel
 * input and quantity arrays: it tests by exact class and consumes by lowering item quantities in
 * place.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.food.Blandfruit;
import com.obletra.shatteredpixeldungeon.items.food.Feast;
import com.obletra.shatteredpixeldungeon.items.food.StewedMeat;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.items.potions.brews.BlizzardBrew;
import com.obletra.shatteredpixeldungeon.items.potions.brews.FrigidBrew;
import com.obletra.shatteredpixeldungeon.items.potions.brews.FrostfireBrew;
import com.obletra.shatteredpixeldungeon.items.potions.brews.InfernalBrew;
import com.obletra.shatteredpixeldungeon.items.potions.brews.ShockingBrew;
import com.obletra.shatteredpixeldungeon.items.potions.brews.WickedBrew;
import com.obletra.shatteredpixeldungeon.items.potions.elixirs.ElixirOfDragonsBlood;
import com.obletra.shatteredpixeldungeon.items.potions.elixirs.ElixirOfEarthenPower;
import com.obletra.shatteredpixeldungeon.items.potions.elixirs.ElixirOfHoneyedHealing;
import com.obletra.shatteredpixeldungeon.items.potions.elixirs.ElixirOfRestoration;
import com.obletra.shatteredpixeldungeon.items.potions.elixirs.ElixirOfToxicEssence;
import com.obletra.shatteredpixeldungeon.items.potions.elixirs.ElixirOfVitality;
import com.obletra.shatteredpixeldungeon.items.potions.exotic.ExoticPotion;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Katana;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.darts.Dart;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.darts.TippedDart;
import com.watabou.noosa.Game;

import java.util.ArrayList;

public abstract class Recipe {

	/**
	 * Each table is scanned in order, so when two recipes accept the same ingredients the earlier
	 * entry wins.
	 */
	public static Recipe[] oneIngredientRecipes = new Recipe[]{
			new Scroll.ScrollToStone(),
			new StewedMeat.oneMeat()
	};
	
	public static Recipe[] twoIngredientRecipes = new Recipe[]{
			new Blandfruit.CookFruit(),
			new TippedDart.TipDart(),
			new Bomb.EnhanceBomb(),
			new ElixirOfDragonsBlood.Recipe(),
			new ElixirOfEarthenPower.Recipe(),
			new ElixirOfToxicEssence.Recipe(),
			new ElixirOfHoneyedHealing.Recipe(),
			new ElixirOfRestoration.Recipe(),
			new ElixirOfVitality.Recipe(),
			new FrigidBrew.Recipe(),
			new FrostfireBrew.Recipe(),
			new WickedBrew.Recipe(),
			new BlizzardBrew.Recipe(),
			new InfernalBrew.Recipe(),
			new ShockingBrew.Recipe(),
			new StewedMeat.twoMeat(),
			new Katana.RE()
	};
	
	public static Recipe[] threeIngredientRecipes = new Recipe[]{
			new Potion.SeedToPotion(),
			new ExoticPotion.PotionToExotic(),
			new StewedMeat.threeMeat(),
			new Feast.Recipe()
	};
	
	/**
	 * Any count other than 1, 2 or 3, including an empty list, returns null.
	 */
	public static Recipe findRecipe( ArrayList<Item> ingredients ) {
		
		if (ingredients.size() == 1){
			for (Recipe recipe : oneIngredientRecipes){
				if (recipe.testIngredients(ingredients)){
					return recipe;
				}
			}
		} else if (ingredients.size() == 2) {
			for (Recipe recipe : twoIngredientRecipes) {
				if (recipe.testIngredients(ingredients)) {
					return recipe;
				}
			}
		} else if (ingredients.size() == 3){
			for (Recipe recipe : threeIngredientRecipes){
				if (recipe.testIngredients(ingredients)){
					return recipe;
				}
			}
		}
		
		return null;
	}

	public abstract boolean testIngredients( ArrayList<Item> ingredients );
	public abstract int cost( ArrayList<Item> ingredients );
	public abstract Item brew( ArrayList<Item> ingredients );
	public abstract Item sampleOutput( ArrayList<Item> ingredients );
	
	/**
	 * An ingredient must be identified, must not be a wand, and must not be equipable unless it is
	 * a dart.
	 */
	public static boolean usableInRecipe( Item ingredient ){
		return  ingredient.isIdentified() &&
				//equipment is excluded, except darts
				(!(ingredient instanceof EquipableItem) || ingredient instanceof Dart)
				&&!(ingredient instanceof Wand);
		
	}
	
	public static abstract class SimpleRecipe extends Recipe{

		/**
		 * inputs and inQuantity are parallel arrays: inQuantity[j] is how many items of exactly
		 * the class inputs[j] are needed.
		 */
		public Class<?extends Item>[] inputs;
		public int[] inQuantity;

		public int cost;

		/**
		 * output is instantiated by reflection in sampleOutput, so it needs an accessible
		 * no-argument constructor.
		 */
		public Class<?extends Item> output;
		public int outQuantity;

		@Override
		public final Item brew( ArrayList<Item> ingredients ) {

			// Works on a clone so that brewing never changes the shared inQuantity template.
			int[] req = inQuantity.clone();

			for (Item i : ingredients){
				for (int j = 0; j < inputs.length; j++){
					if (i.getClass() == inputs[j]){
						req[j] -= i.quantity;
						break;
					}
				}
			}

			// This first pass repeats testIngredients. If any requirement is still unmet, brew
			// returns null and consumes nothing.
			boolean freeBrew = true;

			for (int i : req){
				if (i > 0){
					freeBrew = false;
					break;
				}
			}

			// Example: with inQuantity {1,2} and ingredients A×3 and B×2, A drops to 2 and B to 0.
			// An item whose count reaches 0 stays in the list with quantity zero.
			if (freeBrew){
				req = inQuantity.clone();
				for (Item i : ingredients){
					for (int j = 0; j < inputs.length; j++){
						if (i.getClass() == inputs[j]){
							if (req[j] > 0) {
								if (req[j] <= i.quantity) {
									i.quantity(i.quantity-req[j]);
									req[j] = 0;
								} else {
									req[j] -= i.quantity;
									i.quantity(0);
								}
							}
						}
					}
				}

				// The result comes from sampleOutput, so a brewed item has the same class and
				// quantity as the preview.
				return sampleOutput(null);

			} else {
				return null;
			}

		}

		@Override
		public final int cost(ArrayList<Item> ingredients) {
			return cost;
		}

		@Override
		public final Item sampleOutput(ArrayList<Item> ingredients) {
			// If reflection fails, the exception is logged when a Game instance exists and null is
			// returned instead of throwing.
			try {
				Item result = output.newInstance();
				result.quantity(outQuantity);
				return result;
			} catch (Exception e){
				if (Game.instance != null) Game.instance.logException(e);
				return null;
			}
		}

		@Override
		public final boolean testIngredients(ArrayList<Item> ingredients) {

			// Each item lowers the requirement of the first input slot with its exact class.
			// Subclasses don't match, and items of unlisted classes are skipped rather than
			// failing the test. A requirement may go negative and still pass: for example, {2}
			// minus a stack of 5 gives -3.
			int[] req = inQuantity.clone();

			for (Item i : ingredients){
				for (int j = 0; j < inputs.length; j++){
					if (i.getClass() == inputs[j]){
						req[j] -= i.quantity;
						break;
					}
				}
			}

			for (int i : req){
				if (i > 0){
					return false;
				}
			}

			return true;
		}

	}
	
}
