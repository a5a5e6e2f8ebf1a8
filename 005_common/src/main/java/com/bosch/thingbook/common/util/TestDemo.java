/*
 * A standalone main that prints a list, an array's identity string and a comma-joined copy of the
 * list's entries.
 */
package com.bosch.thingbook.common.util;

import java.util.ArrayList;
import java.util.List;

public class TestDemo {
	
	
	
	public static void main(String[] args) {
		
		List<String> mylist= new ArrayList<>();
		mylist.add("7000000");
		System.out.println(mylist.toString());
		System.out.println(mylist.toArray());
		mylist.toString();
		mylist.toArray();
		String pavani="";
		// With the single entry "7000000" the loop builds "7000000,"; an empty list makes the
		// substring end index -1, which throws.
		for (String obj : mylist) {
			pavani=pavani+obj +",";
		}
		// drop only the trailing comma
		System.out.println(pavani.substring(0, (pavani.length()-1)));
		
		
		
		
	}

	
	
	

}
