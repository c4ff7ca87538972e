package uk.seltedor.baseball;

class c_Node34{
}
