/*
 * Declares the hero data-access interface, which has no methods of its own.
 */
package app.client.data.storage.contract;

public interface HeroDao {
}
