/*
 * Holds an address parsed by Gson from four JSON keys and joins the parts into one display line:
 * neighbourhood, street, then labelled exterior and interior door numbers.
 */
package com.meltenia.screens.personal_address_document.view.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressModel {
  public AddressModel() {

  }

  @SerializedName("street")
  @Expose
  private String street;
  @SerializedName("interiorDoor")
  @Expose
  private String interiorDoor;
  @SerializedName("neighborhood")
  @Expose
  private String neighborhood;
  @SerializedName("exteriorDoor")
  @Expose
  private String exteriorDoor;

  public void setStreet(String street) {
    this.street = street;
  }

  public void setInteriorDoor(String interiorDoor) {
    this.interiorDoor = interiorDoor;
  }

  public void setNeighborhood(String neighborhood) {
    this.neighborhood = neighborhood;
  }

  public void setExteriorDoor(String exteriorDoor) {
    this.exteriorDoor = exteriorDoor;
  }

  /**
   * Example: neighborhood "A", street "B", exteriorDoor "5", interiorDoor "2" gives "A B Dış Kapı:
   * 5 İç Kapı: 2"; a field never set appears as "null".
   */
  public String getFullAdress(){
    return neighborhood+" "+street+" Dış Kapı: "+exteriorDoor+" İç Kapı: "+interiorDoor;
  }

}
