/*
 * Matches two trees by pairing the nodes of their pre-order sequences along a longest common
 * subsequence under isSimilar. match flattens both trees, lcs returns index pairs, and each pair
 * becomes a mapping. lcs first trims a shared prefix and suffix so that the quadratic table only
 * covers the differing middle.
 */
package fr.fenbetro.gumtree.algo;

import fr.fenbetro.gumtree.tree.Tree;
import fr.fenbetro.gumtree.tree.TreeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LcsMatcherOptimize extends Matcher {

    /**
     * Matching runs inside the constructor, so the mappings exist as soon as the object does.
     */
    public LcsMatcherOptimize(Tree src, Tree dst) {
        super(src, dst);
        match();
    }
    
	public static long time=0;
	public static long access=0;
	
    public void match() {
        List<Tree> srcSeq = TreeUtils.preOrder(src);
        List<Tree> dstSeq = TreeUtils.preOrder(dst);
        List<int[]> lcs=lcs(srcSeq, dstSeq);
        for (int[] x : lcs){
        	Tree t1=srcSeq.get(x[0]);
        	Tree t2= dstSeq.get(x[1]);
        	addMapping(t1, t2);
        }
    }
  
    
    /**
     * Returns {srcIndex, dstIndex} pairs. Example: A B C D against A X C D gives prefix (0,0) and
     * suffix (3,3), (2,2). The middle is B against X, with no match. After the final reverse the
     * list is (2,2), (3,3), (0,0).
     */
    public static List<int[]> lcs(List<Tree> srcSeq,List<Tree> dstSeq){
    	
    	List<int[]> indexes=new ArrayList<int[]>();
    	int sSize=srcSeq.size();
    	int tSize=dstSeq.size();
    	int start=0;
    	int s_end= sSize-1;
    	int t_end= tSize-1;
    	
    	//Take the edges of the sequences that are equal except for the special case where the source sequence has size 1.
    	if (s_end == start){
    		
    		indexes.add(new int[]{start,start});
    		start+=1;
    	}
    	//common prefix
    	while (start < s_end && start < t_end  && srcSeq.get(start).isSimilar(dstSeq.get(start))){
    		indexes.add(new int[]{start,start});
    		start+=1;
    	}
    	//common suffix (could be empty) 
    	while (start <= s_end && start <= t_end && srcSeq.get(s_end).isSimilar(dstSeq.get(t_end))){
    		 indexes.add(new int[]{s_end,t_end});
    				 s_end-=1;
    				 t_end-=1;
    	}
    	
    	//the middle part runs from start to s_end (t_end) inclusive; it is empty when s_end (t_end) is start-1
    	//build the matrix  
    	short[][] lengths;
    	try { 
    		// The extra row and column hold the zero base case. Cell [x][y] is the LCS length of
    		// the first x middle source nodes and the first y middle destination nodes.
    		lengths = new short[s_end-start+2][t_end-start+2];
    	}
    	catch (OutOfMemoryError e) { 
    		
    		System.err.println("File is too huge to perform a diff");
    		// In this case only the prefix and suffix pairs are returned.
    		return indexes;
    	}
    	

        for (int i = start; i <= s_end;i++) {
        	int x=i-start;
        	
            for (int j = start; j  <=  t_end;j++) { 
            	
            	int y=j-start;
                if ( srcSeq.get(i).isSimilar(dstSeq.get(j))) {
                	
                    lengths[x+1][y+1] = (short) (lengths[x][y]+1);
                }
                else {
                    lengths[x+1][y+1] = (short) Math.max(lengths[x+1][y],lengths[x][y+1]);
                }
            }
        }
        
       
        int x=s_end-start+1;
        int y=t_end-start+1; 
        while( x != 0  && y !=0   ) {
        	 
            // The walk back from the bottom-right corner steps up or left whenever that keeps the
            // same length. The diagonal branch is therefore reached only where the cell exceeds
            // both neighbours, which happens only when its two nodes were similar.
            if (lengths[x][y] == lengths[x-1][y]){
                
                x -= 1;}
            
            else if (lengths[x][y] == lengths[x][y-1]) {
                
            	y -= 1;
            	}
            
            else
            	{
                
                indexes.add(new int[]{x+start-1,y+start-1});
                 x -= 1;
                 y -= 1;
            }
        }          
        lengths = null;
        Collections.reverse(indexes);
        return indexes;
    }
}
