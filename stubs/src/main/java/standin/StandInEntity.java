// Stand-in for a Bukkit server's entities: a mob or object that the console names in a hit.
package standin;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Skeleton;

public class StandInEntity implements Entity {

	private final EntityType type;
	/**
	 * One empty Location per entity that never changes; Bukkit locations carry a world and
	 * coordinates.
	 */
	private final Location location = new Location();

	public StandInEntity(EntityType type){
		this.type = type;
	}

	@Override
	public EntityType getType(){
		return type;
	}

	@Override
	public Location getLocation(){
		return location;
	}

	public static class Living extends StandInEntity implements LivingEntity {

		public Living(EntityType type){
			super(type);
		}
	}

	public static class StandInSkeleton extends Living implements Skeleton {

		private final SkeletonType skeletonType;

		public StandInSkeleton(SkeletonType skeletonType){
			super(EntityType.SKELETON);
			this.skeletonType = skeletonType;
		}

		@Override
		public SkeletonType getSkeletonType(){
			return skeletonType;
		}
	}
}
