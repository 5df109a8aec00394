package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A user's id, name and picture. Stored copies are compared with equals to see whether the
 * drawer's user info must be redrawn.
 */
public class UserDescriptor {

	@SerializedName("Id")
	private long id;

	@SerializedName("Name")
	private String name;

	@SerializedName("ImageUrl")
	private String imageUrl;

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		UserDescriptor that = (UserDescriptor) o;

		if (id != that.id) return false;
		if (name != null ? !name.equals(that.name) : that.name != null) return false;
		if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = (int) (id ^ (id >>> 32));
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
		return result;
	}
}
